// Stand-in for Minecraft's DispenserMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class DispenserMenu extends AbstractContainerMenu {
    public DispenserMenu(int containerId, Inventory inventory) { this(containerId, inventory, new SimpleContainer(9)); }
    public DispenserMenu(int containerId, Inventory inventory, Container container) { super(containerId, inventory, container, 3, (i, xy) -> new Slot(container, i, 62 + i % 3 * 18, 17 + i / 3 * 18)); }
}
