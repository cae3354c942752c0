// Stand-in for Minecraft's DispenserMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class DispenserMenu extends AbstractContainerMenu {
    public DispenserMenu(int containerId, Inventory inventory) { super(containerId, inventory, new SimpleContainer(9), 3, (c, i, x, y) -> new Slot(c, i, 62 + i % 3 * 18, 17 + i / 3 * 18)); }
}
