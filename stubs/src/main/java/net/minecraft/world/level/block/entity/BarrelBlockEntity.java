// Stand-in for Minecraft's BarrelBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;

public class BarrelBlockEntity extends RandomizableContainerBlockEntity {
    private final NonNullList<ItemStack> items = NonNullList.withSize(27, ItemStack.EMPTY);

    public BarrelBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.BARREL, pos, state); }
    @Override protected NonNullList<ItemStack> getItems() { return items; }
    @Override protected Component getDefaultName() { return Component.translatable("container.barrel"); }
    @Override protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) { return ChestMenu.threeRows(containerId, inventory, this); }
    /**
     * Each stack drops whole at the block position, while Minecraft scatters stacks in
     * random-sized pieces with random motion.
     */
    @Override public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        if (level == null) return;
        items.stream().filter(stack -> !stack.isEmpty()).forEach(stack -> level.addFreshEntity(new ItemEntity(level, pos, stack.copy())));
        items.replaceAll(stack -> ItemStack.EMPTY);
    }
    @Override protected void loadAdditional(ValueInput input) { super.loadAdditional(input); loadItems(input); }
    @Override protected void saveAdditional(ValueOutput output) { super.saveAdditional(output); saveItems(output); }
}
