// Stand-in for Minecraft's ShulkerBoxMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class ShulkerBoxMenu extends AbstractContainerMenu {
    public ShulkerBoxMenu(int containerId, Inventory inventory) { this(containerId, inventory, new SimpleContainer(27)); }
    public ShulkerBoxMenu(int containerId, Inventory inventory, Container container) { super(containerId, inventory, container, 9, ShulkerBoxSlot::new); }
}
