// Stand-in for Minecraft's AnvilMenu.
package net.minecraft.world.inventory;

import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import org.jspecify.annotations.*;

public class AnvilMenu extends ItemCombinerMenu {
    private final DataSlot cost = DataSlot.standalone();
    private @Nullable String itemName;

    public AnvilMenu(int containerId, Inventory inventory) { super(null, containerId, inventory, null, null); }
    public void setItemName(String name) { itemName = name; createResult(); }

    /** Vanilla's part here: renaming the first slot's item while the second slot is empty. */
    @Override public void createResult() {
        ItemStack input = inputSlots.getItem(0);
        boolean renames = itemName != null && !itemName.equals(input.getHoverName().getString());
        ItemStack result = input.isEmpty() || !inputSlots.getItem(1).isEmpty() || !renames ? ItemStack.EMPTY : input.copy();
        if (!result.isEmpty()) {
            if (StringUtil.isBlank(itemName)) result.remove(DataComponents.CUSTOM_NAME); else result.set(DataComponents.CUSTOM_NAME, Component.literal(itemName));
        }
        resultSlots.setItem(0, result);
        // Always 1 for a rename, leaving out the item's prior repair cost that Minecraft adds.
        cost.set(result.isEmpty() ? 0 : 1);
    }
    @Override protected void onTake(Player taker, ItemStack stack) {
        if (!taker.hasInfiniteMaterials()) taker.giveExperienceLevels(-cost.get());
        // Unlike Minecraft, the anvil block is never damaged here.
        inputSlots.setItem(0, ItemStack.EMPTY);
        inputSlots.setItem(1, ItemStack.EMPTY);
        cost.set(0);
    }
    /** Taking the result needs the levels; any other click changes the inputs and recomputes it. */
    @Override public void clicked(int slotId, int button, ContainerInput input, Player clicker) {
        if (slotId != 2) { super.clicked(slotId, button, input, clicker); createResult(); return; }
        ItemStack result = resultSlots.getItem(0);
        if (result.isEmpty() || !getCarried().isEmpty() || !clicker.hasInfiniteMaterials() && clicker.experienceLevel < cost.get()) return;
        setCarried(result);
        resultSlots.setItem(0, ItemStack.EMPTY);
        onTake(clicker, result);
        createResult();
    }
}
