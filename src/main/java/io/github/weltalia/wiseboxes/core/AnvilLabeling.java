package io.github.weltalia.wiseboxes.core;

import io.github.weltalia.wiseboxes.core.config.ServerConfig;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.util.StringUtil;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

/**
 * The anvil output for labeling a box: the box with the label item toggled and
 * the name applied, or nothing when the box can't be labeled or the change is
 * not allowed.
 */
public final class AnvilLabeling {

    private AnvilLabeling() {}

    public static @Nullable ItemStack result(ItemStack input, ItemStack labelItem, @Nullable String itemName, HolderLookup.Provider registries) {
        var current = LabelItems.getLabels(input, registries);
        if (!LabelItems.isLabelable(input) || current.waxed()) return null;

        var labels = changedLabels(current, labelItem, renames(input, itemName));
        if (labels == null) return null;

        var result = input.copy();
        LabelItems.setLabels(result, labels, registries);
        applyName(result, itemName);
        return result;
    }

    /**
     * Null when the label slot is empty and the box is being renamed; otherwise
     * the labels with {@code item} toggled, within the configured label limit.
     */
    private static @Nullable LabelSet changedLabels(LabelSet current, ItemStack item, boolean renaming) {
        if (item.isEmpty() && renaming) return null;
        return current.toggled(item, ServerConfig.get().labelLimit());
    }

    private static boolean renames(ItemStack input, @Nullable String itemName) {
        return itemName != null && !itemName.equals(input.getHoverName().getString());
    }

    /**
     * Sets the custom name when it differs from the shown one, or removes it
     * when the name is missing or blank.
     */
    static void applyName(ItemStack result, @Nullable String itemName) {
        if (itemName == null || StringUtil.isBlank(itemName)) {
            result.remove(DataComponents.CUSTOM_NAME);
        } else if (!itemName.equals(result.getHoverName().getString())) {
            result.set(DataComponents.CUSTOM_NAME, Component.literal(itemName));
        }
    }
}
