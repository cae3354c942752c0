// Stand-in for Minecraft's ShulkerBoxSlot.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class ShulkerBoxSlot extends Slot {
    public ShulkerBoxSlot(Container container, int slot, int x, int y) { super(container, slot, x, y); }
    @Override public boolean mayPlace(ItemStack stack) { return stack.getItem().canFitInsideContainerItems(); }
}
