/*
 * Searches for an item around the player and keeps the result as shared static state: the matching
 * box positions, a tick countdown and the stack searched for. A search starts from the find key
 * (using the held item) or from a key press over a hovered container slot. It fills the set from
 * loaded boxes whose labels name the item, opens a 100-tick window and, when enabled, asks the
 * server for boxes that contain the item. Server answers merge into the set only while the window
 * is open and only for the same item. tick counts the window down and clears the set at zero,
 * while renderers read isFound or found.
 */
package io.github.weltalia.wiseboxes.client;

import io.github.weltalia.wiseboxes.client.mixin.AbstractContainerScreenAccessor;
import io.github.weltalia.wiseboxes.core.ContentsSearch;
import io.github.weltalia.wiseboxes.core.LabelSet;
import io.github.weltalia.wiseboxes.core.LabeledContainer;
import io.github.weltalia.wiseboxes.core.config.ClientConfig;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;

/**
 * Highlights, within the configured radius, the loaded boxes labelled with an
 * item, and optionally adds the server's matches by contents.
 */
public final class FindMode {
    /**
     * Highlight lifetime in client ticks; at 20 ticks per second this is five seconds.
     */
    public static final int SHOW_TICKS = 100;

    private static final String FOUND = "message.wiseboxes.find.found";
    private static final String FOUND_ONE = "message.wiseboxes.find.found_one";
    private static final String NONE = "message.wiseboxes.find.none";
    private static final String HINT = "message.wiseboxes.find.hint";

    /**
     * Replaced rather than mutated. Each update builds a new unmodifiable set, so found() hands it
     * out directly.
     */
    private static Set<BlockPos> found = Set.of();
    private static int ticksLeft;
    /** What the shown highlights were searched for — the answer-filter key. */
    private static ItemStack searching = ItemStack.EMPTY;

    private FindMode() {}

    public static void tick(Minecraft client, KeyMapping findKey) {
        // Clamped at zero so the countdown rests there between searches; receive treats zero as
        // meaning no search is open.
        ticksLeft = Math.max(0, ticksLeft - 1);
        if (ticksLeft == 0) {
            found = Set.of();
        }
        // Drained even without a player.
        while (findKey.consumeClick()) {
            // Presses made without a player are consumed too, so they are not left queued. find
            // then sees an empty stack and only shows the hint.
            find(client, client.player == null ? ItemStack.EMPTY : client.player.getMainHandItem());
        }
    }

    public static void screenKeyPressed(Minecraft client, Screen screen, boolean findKey) {
        // Searches only for a find-key press over a container screen whose hovered slot exists and
        // holds an item; the accessor may return null when nothing is hovered.
        Slot slot = findKey && screen instanceof AbstractContainerScreen<?> containerScreen
                ? ((AbstractContainerScreenAccessor) containerScreen).wiseboxes$getHoveredSlot()
                : null;
        if (slot != null && slot.hasItem()) {
            find(client, slot.getItem());
        }
    }

    public static Component find(Minecraft client, ItemStack item) {
        Component message;
        // An empty item or a missing level or player gives the hint instead of a search. The
        // message is still returned when there is no player to show it to.
        if (item.isEmpty() || client.level == null || client.player == null) {
            message = Component.translatable(HINT);
        } else {
            message = search(client.level, client.player.blockPosition(), item);
        }
        if (client.player != null) {
            client.player.sendOverlayMessage(message);
        }
        return message;
    }

    private static Component search(ClientLevel level, BlockPos from, ItemStack item) {
        int radius = ClientConfig.get().findRadius();
        found = boxesWithLabel(level, from, radius, item.getItem());
        ticksLeft = SHOW_TICKS;
        // The searched stack is recorded before the request goes out, so receive can tell whether
        // a server answer belongs to this search.
        searching = item;
        // The server-side contents search is capped at 48 blocks.
        int contentRadius = Math.min(radius, ContentsSearch.MAX_RADIUS);
        var request = new ContentsSearch.Request(item.getItem(), contentRadius);
        // The local label search always runs, while the contents request is sent only when
        // showsFindContents allows it.
        if (ClientConfig.get().showsFindContents()) {
            ServerMessages.send(request);
        }
        return countMessage();
    }

    /** Adds the server's content matches to the open search, if same item. */
    public static void receive(Minecraft client, ContentsSearch.Response response) {
        // Drops answers that arrive after the window has closed or that are for a different item,
        // such as a late reply to an earlier search.
        if (ticksLeft == 0 || !searching.is(response.item())) {
            return;
        }
        // Takes the union of local and server results, so a box found both ways is counted once.
        found = Stream.concat(found.stream(), response.boxes().stream())
                .collect(Collectors.toUnmodifiableSet());
        client.player.sendOverlayMessage(countMessage());
    }

    private static Component countMessage() {
        // With nothing found, the message names the searched item. Exactly one match uses its own
        // key, and anything more passes the count.
        if (found.isEmpty()) {
            return Component.translatable(NONE, searching.getHoverName());
        }
        return found.size() == 1
                ? Component.translatable(FOUND_ONE)
                : Component.translatable(FOUND, found.size());
    }

    public static boolean isFound(BlockPos pos) {
        return found.contains(pos);
    }

    /** All loaded wise boxes within {@code radius} labelled with the item. */
    public static Set<BlockPos> boxesWithLabel(ClientLevel level, BlockPos center, int radius,
            Item item) {
        return ContentsSearch.loadedBoxes(level, center, radius)
                .filter(box -> hasLabel(box, item))
                .map(BlockEntity::getBlockPos)
                .collect(Collectors.toUnmodifiableSet());
    }

    private static boolean hasLabel(ShulkerBoxBlockEntity box, Item item) {
        LabelSet labels = LabeledContainer.of(box).wiseboxes$getLabels();
        // A box with no labels counts as labelled for the item when auto labels are shown and the
        // item is the top entry of its contents summary. Otherwise only explicit labels decide.
        boolean autoLabeled = !labels.hasLabels() && ClientConfig.get().showsAutoLabels()
                && LabeledContainer.of(box).wiseboxes$contents().summary().top() == item;
        return autoLabeled || labels.labels().stream().anyMatch(label -> label.is(item));
    }

    public static Set<BlockPos> found() {
        return found;
    }
}
