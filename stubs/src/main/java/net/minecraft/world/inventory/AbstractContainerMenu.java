// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    protected interface SlotFactory { Slot create(Container container, int slot, int x, int y); }
    public final NonNullList<Slot> slots = NonNullList.create();
    public final int containerId;
    protected final Container container;
    private ItemStack carried = ItemStack.EMPTY;

    protected AbstractContainerMenu(int containerId, Inventory inventory, Container container, int columns, SlotFactory slotFactory) {
        this.containerId = containerId;
        this.container = container;
        for (int i = 0; i < container.getContainerSize(); i++) addSlot(slotFactory.create(container, i, 8 + i % columns * 18, 18 + i / columns * 18));
        int top = 32 + (container.getContainerSize() + columns - 1) / columns * 18;
        for (int i = 9; i < Inventory.INVENTORY_SIZE; i++) addSlot(new Slot(inventory, i, 8 + i % 9 * 18, top + (i / 9 - 1) * 18));
        for (int i = 0; i < 9; i++) addSlot(new Slot(inventory, i, 8 + i * 18, top + 58));
        container.startOpen(inventory.player);
    }
    protected Slot addSlot(Slot slot) { slot.index = slots.size(); slots.add(slot); return slot; }
    public Container getContainer() { return container; }
    public ItemStack getCarried() { return carried; }
    public void setCarried(ItemStack stack) { carried = stack; }
    public void removed(Player player) { container.stopOpen(player); }

    /**
     * Minecraft leaves this to each menu; here one rule serves all: container slots move into the
     * player's slots from the end, player slots into the container from the start.
     */
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack before = stack.copy();
        int size = container.getContainerSize();
        boolean moved = index < size ? moveItemStackTo(stack, size, slots.size(), true) : moveItemStackTo(stack, 0, size, false);
        if (!moved) return ItemStack.EMPTY;
        slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        return before;
    }
    public void clicked(int slotId, int button, ContainerInput input, Player player) {
        if (input == ContainerInput.QUICK_MOVE) {
            ItemStack moved;
            do moved = quickMoveStack(player, slotId);
            while (!moved.isEmpty() && ItemStack.isSameItem(slots.get(slotId).getItem(), moved));
        } else {
            Slot slot = slots.get(slotId);
            ItemStack held = slot.getItem();
            // Swaps the whole stacks and ignores button, unlike Minecraft, which can also split,
            // merge or take half a stack.
            if (carried.isEmpty() || slot.mayPlace(carried)) { slot.set(carried); carried = held; }
        }
    }
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
            for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
                Slot slot = slots.get(reverse ? end - 1 - n : start + n);
                ItemStack held = slot.getItem();
                if (!slot.mayPlace(stack)) continue;
                if (pass == 0 && !held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack)) {
                    int amount = Math.min(stack.getCount(), slot.getMaxStackSize(held) - held.getCount());
                    if (amount > 0) { held.grow(amount); stack.shrink(amount); slot.set(held); moved = true; }
                } else if (pass == 1 && held.isEmpty()) {
                    slot.set(stack.split(slot.getMaxStackSize(stack)));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
