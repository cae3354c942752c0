// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }
    public Block getBlock() { return block; }
    @Override public boolean canFitInsideContainerItems() { return !(block instanceof ShulkerBoxBlock); }
    @Override public String getDescriptionId() {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        return "block." + id.getNamespace() + "." + id.getPath();
    }

    /**
     * Unlike Minecraft's place, this neither checks placement, plays a sound nor shrinks the
     * stack.
     */
    public void place(Level level, BlockPos pos, BlockState state, ItemStack stack) {
        level.setBlock(pos, state, Block.UPDATE_ALL);
        var blockEntity = level.getBlockEntity(pos);
        if (blockEntity == null) return;
        TypedEntityData<BlockEntityType<?>> data = stack.get(DataComponents.BLOCK_ENTITY_DATA);
        if (data != null && data.type() == blockEntity.getType())
            blockEntity.loadWithComponents(TagValueInput.create(ProblemReporter.DISCARDING, level.registryAccess(), data.copyTagWithoutId()));
        blockEntity.applyComponentsFromItemStack(stack);
        blockEntity.setChanged();
        level.sendBlockUpdated(pos, state, state, Block.UPDATE_CLIENTS);
    }
}
