// Stand-in for Minecraft's HopperMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class HopperMenu extends AbstractContainerMenu {
    public HopperMenu(int containerId, Inventory inventory) { super(containerId, inventory, new SimpleContainer(5), 5, (c, i, x, y) -> new Slot(c, i, 44 + i * 18, 20)); }
}
