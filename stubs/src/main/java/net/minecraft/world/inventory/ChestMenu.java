// Stand-in for Minecraft's ChestMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class ChestMenu extends AbstractContainerMenu {
    public ChestMenu(int containerId, Inventory inventory, Container container) { super(containerId, inventory, container, 9, Slot::new); }
    /**
     * Accepts any container size, while Minecraft checks that it holds 27 slots.
     */
    public static ChestMenu threeRows(int containerId, Inventory inventory, Container container) { return new ChestMenu(containerId, inventory, container); }
    public static ChestMenu threeRows(int containerId, Inventory inventory) { return new ChestMenu(containerId, inventory, new SimpleContainer(27)); }
}
