/*
 * Builds extra tooltip lines for labelable items and inserts them after the item's first line.
 * lines returns nothing when registries are absent or LabelItems says the item is not labelable.
 * Otherwise it joins an optional used-slot count with optional label, glow and wax lines, each
 * group switched by its own ClientConfig check. The lines are built fresh on each call from the
 * stack's stored labels and contents.
 */
package io.github.weltalia.wiseboxes.client;

import io.github.weltalia.wiseboxes.core.ContentsSummary;
import io.github.weltalia.wiseboxes.core.LabelItems;
import io.github.weltalia.wiseboxes.core.LabelSet;
import io.github.weltalia.wiseboxes.core.config.ClientConfig;

import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentUtils;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;

import org.jspecify.annotations.Nullable;

/** The item-tooltip lines of labelable items: used slots, labels, glow and wax. */
public final class LabelTooltip {
    private static final Component GLOWING = Component.translatable("tooltip.wiseboxes.glowing")
            .withStyle(ChatFormatting.GRAY);
    private static final Component WAXED = Component.translatable("tooltip.wiseboxes.waxed")
            .withStyle(ChatFormatting.GRAY);
    private static final Component SEPARATOR = Component.literal(", ");

    private LabelTooltip() {}

    /** Adds the info lines after the item's first tooltip line. */
    public static void addTo(List<Component> tooltip, ItemStack stack,
            HolderLookup.@Nullable Provider registries) {
        // Clamped so an empty tooltip list still works.
        tooltip.addAll(Math.min(1, tooltip.size()), lines(stack, registries));
    }

    public static List<Component> lines(ItemStack stack, HolderLookup.@Nullable Provider registries) {
        if (registries == null || !LabelItems.isLabelable(stack)) {
            return List.of();
        }
        LabelSet labels = LabelItems.getLabels(stack, registries);
        Stream<Component> slots = ClientConfig.get().showsSlotCount()
                ? slotCount(stack)
                : Stream.empty();
        Stream<Component> info = ClientConfig.get().showsTooltipLabels()
                ? labelLines(labels)
                : Stream.empty();
        return Stream.concat(slots, info).toList();
    }

    private static Stream<Component> slotCount(ItemStack stack) {
        // An empty box gets no count line. Otherwise the occupied slots are shown against
        // ShulkerBoxBlockEntity.CONTAINER_SIZE, so 5 used slots read as 5 of 27.
        int used = ContentsSummary.ofItem(stack).slots();
        Component count = Component
                .translatable("tooltip.wiseboxes.slots", used, ShulkerBoxBlockEntity.CONTAINER_SIZE)
                .withStyle(ChatFormatting.GRAY);
        return used > 0 ? Stream.of(count) : Stream.empty();
    }

    private static Stream<Component> labelLines(LabelSet labels) {
        // Null placeholders keep the fixed order of names, glowing and waxed, and the filter drops
        // whichever are absent.
        return Stream
                .of(labelNames(labels), labels.glow() ? GLOWING : null,
                        labels.waxed() ? WAXED : null)
                .filter(Objects::nonNull);
    }

    private static @Nullable Component labelNames(LabelSet labels) {
        if (!labels.hasLabels()) {
            return null;
        }
        List<Component> names = labels.labels().stream().map(ItemStack::getHoverName).toList();
        // The singular key is used for exactly one label and the plural key otherwise. Names are
        // joined with a comma and space, so two labels read as A, B.
        String key = names.size() == 1
                ? "tooltip.wiseboxes.label"
                : "tooltip.wiseboxes.labels";
        return Component.translatable(key, ComponentUtils.formatList(names, SEPARATOR))
                .withStyle(ChatFormatting.GRAY);
    }
}
