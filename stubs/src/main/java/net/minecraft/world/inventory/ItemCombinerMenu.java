// Stand-in for Minecraft's ItemCombinerMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import org.jspecify.annotations.*;

public abstract class ItemCombinerMenu extends AbstractContainerMenu {
    protected final Player player;
    protected final Container inputSlots;
    protected final ResultContainer resultSlots;

    /**
     * Ignores menuType, access and slotDefinition, while Minecraft lays out its slots from
     * slotDefinition.
     */
    public ItemCombinerMenu(@Nullable MenuType<?> menuType, int containerId, Inventory inventory, ContainerLevelAccess access, ItemCombinerMenuSlotDefinition slotDefinition) {
        this(containerId, inventory, new SimpleContainer(2), new ResultContainer());
    }
    private ItemCombinerMenu(int containerId, Inventory inventory, Container inputs, ResultContainer result) {
        super(containerId, inventory, new SimpleContainer(3), 3, (c, i, x, y) -> new Slot(i < 2 ? inputs : result, i % 2, x, y));
        player = inventory.player;
        inputSlots = inputs;
        resultSlots = result;
    }
    public abstract void createResult();
    protected abstract void onTake(Player player, ItemStack stack);
}
