package io.github.weltalia.wiseboxes.client;

import io.github.weltalia.wiseboxes.core.LabelItems;
import io.github.weltalia.wiseboxes.core.config.ClientConfig;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

import org.jspecify.annotations.Nullable;

/**
 * Marks the slots that hold a box labelled with the carried item: an outlined
 * slot is labelled for it, a filled slot also already contains it (when
 * {@code contentsInfo} is on). {@code matchMarks} in the client config turns
 * the marks off.
 */
public final class MatchMarks {
    private static final int FRAME = 0xFFFFAA00;
    private static final int FILL = 0x60FFAA00;
    private static final int SIZE = 16;

    /** Whether a box earns a mark for the carried item, and which kind. */
    public enum Mark {
        NONE, OUTLINED, FILLED
    }

    private MatchMarks() {}

    public static void draw(GuiGraphicsExtractor graphics, Slot slot, ItemStack carried,
            HolderLookup.@Nullable Provider registries) {
        Mark mark = markFor(slot.getItem(), carried, registries);
        if (mark == Mark.NONE) {
            return;
        }
        int x = slot.x;
        int y = slot.y;
        if (mark == Mark.FILLED) {
            graphics.fill(x, y, x + SIZE, y + SIZE, FILL);
        }
        graphics.fill(x, y, x + SIZE, y + 1, FRAME);
        graphics.fill(x, y + SIZE - 1, x + SIZE, y + SIZE, FRAME);
        graphics.fill(x, y + 1, x + 1, y + SIZE - 1, FRAME);
        graphics.fill(x + SIZE - 1, y + 1, x + SIZE, y + SIZE - 1, FRAME);
    }

    public static Mark markFor(ItemStack stack, ItemStack carried,
            HolderLookup.@Nullable Provider registries) {
        boolean candidate = !carried.isEmpty() && registries != null
                && ClientConfig.get().matchMarks
                && LabelItems.isLabelable(stack);
        boolean labeled = candidate && LabelItems.getLabels(stack, registries).labels().stream()
                .anyMatch(label -> label.is(carried.getItem()));
        if (!labeled) {
            return Mark.NONE;
        }
        return ClientConfig.get().contentsInfo && contains(stack, carried.getItem())
                ? Mark.FILLED
                : Mark.OUTLINED;
    }

    private static boolean contains(ItemStack box, Item item) {
        return box.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY)
                .nonEmptyItemCopyStream()
                .anyMatch(stack -> stack.is(item));
    }
}
