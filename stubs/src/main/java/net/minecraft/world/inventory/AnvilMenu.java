// Stand-in for Minecraft's AnvilMenu.
package net.minecraft.world.inventory;

import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import org.jspecify.annotations.*;

public class AnvilMenu extends AbstractContainerMenu {
    protected final Player player;
    private int cost;
    private @Nullable String itemName;

    public AnvilMenu(int containerId, Inventory inventory) { this(containerId, inventory, new SimpleContainer(3)); }
    private AnvilMenu(int containerId, Inventory inventory, Container slots) {
        super(containerId, inventory, slots, 3, (i, xy) -> new Slot(slots, i, xy[0], xy[1]));
        player = inventory.player;
    }
    public void setItemName(String name) { itemName = name; createResult(); }

    /** Vanilla's part here: renaming the first slot's item while the second slot is empty. */
    public void createResult() {
        ItemStack input = container.getItem(0);
        boolean renames = itemName != null && !itemName.equals(input.getHoverName().getString());
        ItemStack result = input.isEmpty() || !container.getItem(1).isEmpty() || !renames ? ItemStack.EMPTY : input.copy();
        if (!result.isEmpty()) {
            if (StringUtil.isBlank(itemName)) result.remove(DataComponents.CUSTOM_NAME); else result.set(DataComponents.CUSTOM_NAME, Component.literal(itemName));
        }
        container.setItem(2, result);
        cost = result.isEmpty() ? 0 : 1;
    }
    protected void onTake(Player taker, ItemStack stack) {
        if (!taker.hasInfiniteMaterials()) taker.giveExperienceLevels(-cost);
        container.setItem(0, ItemStack.EMPTY);
        container.setItem(1, ItemStack.EMPTY);
        cost = 0;
    }
    /** Taking the result needs the levels; any other click changes the inputs and recomputes it. */
    @Override public void clicked(int slotId, int button, ContainerInput input, Player clicker) {
        if (slotId != 2) { super.clicked(slotId, button, input, clicker); createResult(); return; }
        ItemStack result = container.getItem(2);
        if (result.isEmpty() || !getCarried().isEmpty() || !clicker.hasInfiniteMaterials() && clicker.experienceLevel < cost) return;
        setCarried(result);
        container.setItem(2, ItemStack.EMPTY);
        onTake(clicker, result);
        createResult();
    }
}
