// Stand-in for Minecraft's HopperMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class HopperMenu extends AbstractContainerMenu {
    public HopperMenu(int containerId, Inventory inventory) { this(containerId, inventory, new SimpleContainer(5)); }
    public HopperMenu(int containerId, Inventory inventory, Container container) { super(containerId, inventory, container, 5, (i, xy) -> new Slot(container, i, 44 + i * 18, 20)); }
}
