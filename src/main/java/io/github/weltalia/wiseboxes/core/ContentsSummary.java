/*
 * Condenses a box's contents into the number of occupied slots and the item with the largest total
 * count. It can be built from a list of slot stacks or from a box item's container component, and
 * CODEC stores it. fill and isFull compare the slot count against the shulker box's capacity.
 */
package io.github.weltalia.wiseboxes.core;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BinaryOperator;
import java.util.stream.Collectors;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;

/**
 * Occupied slots and the most plentiful item of a box.
 *
 * <p>The top item is the one with the largest total count; on a tie the item
 * seen first wins.
 */
public record ContentsSummary(int slots, Item top) {

    /**
     * AIR as the top item means there is none, since an empty box has no counts to compare.
     */
    public static final ContentsSummary EMPTY = new ContentsSummary(0, Items.AIR);

    /** The key the summary is stored under. */
    public static final String KEY = "wiseboxes:summary";

    static final Codec<ContentsSummary> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("slots").forGetter(ContentsSummary::slots),
            BuiltInRegistries.ITEM.byNameCodec().fieldOf("top").forGetter(ContentsSummary::top)
    ).apply(instance, ContentsSummary::new));

    /**
     * An item without a container component is read as an empty box, giving 0 slots and AIR.
     */
    public static ContentsSummary ofItem(ItemStack box) {
        return of(box.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY)
                .nonEmptyItemCopyStream().toList());
    }

    // Fraction of a 27-slot box that is occupied.
    public float fill() {
        // For example, 9 occupied slots give 9 / 27, about 0.33.
        return (float) slots / ShulkerBoxBlockEntity.CONTAINER_SIZE;
    }

    public boolean isFull() {
        return slots >= ShulkerBoxBlockEntity.CONTAINER_SIZE;
    }

    public static ContentsSummary of(List<ItemStack> slots) {
        var filled = slots.stream().filter(stack -> !stack.isEmpty()).toList();
        // Totals are summed per item. The LinkedHashMap keeps first-seen order, which the tie rule
        // below relies on: stone 64 + 32 and dirt 64 give stone 96, dirt 64.
        var totals = filled.stream().collect(Collectors.groupingBy(
                ItemStack::getItem,
                LinkedHashMap::new,
                Collectors.summingInt(ItemStack::getCount)
        ));
        // maxBy keeps the earlier entry when counts are equal, so with stone 64 seen before dirt
        // 64, stone wins. With no entries, the result is AIR.
        var top = totals.entrySet().stream()
                .reduce(BinaryOperator.maxBy(Map.Entry.comparingByValue()))
                .map(Map.Entry::getKey)
                .orElse(Items.AIR);
        // The slot count is the number of non-empty stacks, not distinct items: two stone stacks
        // count as 2.
        return new ContentsSummary(filled.size(), top);
    }
}
