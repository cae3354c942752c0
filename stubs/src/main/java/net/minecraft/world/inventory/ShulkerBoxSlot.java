// Stand-in for Minecraft's ShulkerBoxSlot: a shulker box slot, which refuses items that can't go inside container items.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class ShulkerBoxSlot extends Slot {
    public ShulkerBoxSlot(Container container, int slot, int x, int y) { super(container, slot, x, y); }
    @Override public boolean mayPlace(ItemStack stack) { return stack.getItem().canFitInsideContainerItems(); }
}
