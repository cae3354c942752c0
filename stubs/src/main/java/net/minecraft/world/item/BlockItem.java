// Stand-in for Minecraft's BlockItem: the item form of a block, which places it and hands its components to the new block entity.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.item.component.TypedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.TagValueInput;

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

    /** Places the block in the given state and loads the stack's block entity data and components into its block entity. */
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
