package io.github.weltalia.wiseboxes.client;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Moves stacks between the player inventory and an open container by sending
 * shift-click moves; the server's own checks decide the actual outcome.
 */
public final class InventoryTransfer {
    /** Main hotbar slots — excluded unless the hotbar is included. */
    private static final int HOTBAR_SIZE = 9;

    private InventoryTransfer() {}

    /** Which side receives the moved stacks. */
    public enum Target { CONTAINER, INVENTORY }

    /**
     * Shift-clicks each matching source slot whose stack fits into a target
     * slot, one packet each.
     *
     * @return how many moves were sent
     */
    public static int run(MultiPlayerGameMode gameMode, Player player,
            AbstractContainerMenu menu, Target target, boolean onlyMatching,
            boolean transferHotbar, List<ItemStack> labels) {
        boolean toInventory = target == Target.INVENTORY;
        List<Slot> targets = menu.slots.stream()
                .filter(slot -> isPlayerSlot(slot) == toInventory).toList();
        List<Slot> sources = menu.slots.stream()
                .filter(slot -> isPlayerSlot(slot) != toInventory)
                .filter(slot -> toInventory || transferHotbar || !isHotbar(slot)).toList();
        Predicate<ItemStack> wanted = onlyMatching
                ? alreadyIn(targets, labels)
                : stack -> true;

        return (int) sources.stream()
                .filter(source -> source.hasItem() && wanted.test(source.getItem()))
                .filter(source -> fitsIn(source.getItem(), targets))
                .mapToInt(source -> quickMove(gameMode, player, menu, source))
                .sum();
    }

    private static int quickMove(MultiPlayerGameMode gameMode, Player player,
            AbstractContainerMenu menu, Slot source) {
        gameMode.handleContainerInput(menu.containerId, source.index, 0,
                ContainerInput.QUICK_MOVE, player);
        return 1;
    }

    private static boolean isPlayerSlot(Slot slot) {
        return slot.container instanceof Inventory;
    }

    private static boolean isHotbar(Slot slot) {
        return isPlayerSlot(slot) && slot.getContainerSlot() < HOTBAR_SIZE;
    }

    /** The "only what's already in there" predicate: a kept item or a label. */
    private static Predicate<ItemStack> alreadyIn(List<Slot> targets,
            List<ItemStack> labels) {
        List<ItemStack> present = targets.stream().map(Slot::getItem)
                .filter(stack -> !stack.isEmpty()).toList();
        return stack -> present.stream()
                        .anyMatch(held -> ItemStack.isSameItemSameComponents(held, stack))
                || labels.stream().anyMatch(label -> label.is(stack.getItem()));
    }

    /** Whether any target slot (empty or a partial matching stack) can take it. */
    private static boolean fitsIn(ItemStack stack, List<Slot> targets) {
        return targets.stream().anyMatch(slot -> takes(slot, stack));
    }

    private static boolean takes(Slot slot, ItemStack stack) {
        ItemStack held = slot.getItem();
        boolean sameWithRoom = ItemStack.isSameItemSameComponents(held, stack)
                && held.getCount() < slot.getMaxStackSize(stack);
        return (held.isEmpty() || sameWithRoom) && slot.mayPlace(stack);
    }
}
