// Stand-in for Minecraft's ItemContainerContents.
package net.minecraft.world.item.component;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;

public final class ItemContainerContents {
    public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
    private record Slot(int slot, ItemStack item) {
        /**
         * Slots are plain ints here, while Minecraft limits slots to 0 to 255 and lists to 256
         * entries and fails to decode anything outside those limits.
         */
        static final Codec<Slot> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.INT.fieldOf("slot").forGetter(Slot::slot), ItemStack.CODEC.fieldOf("item").forGetter(Slot::item)).apply(instance, Slot::new));
    }
    public static final Codec<ItemContainerContents> CODEC = Codec.lazy(() -> Slot.CODEC.listOf().xmap(ItemContainerContents::fromSlots,
            contents -> IntStream.range(0, contents.items.size()).filter(i -> !contents.items.get(i).isEmpty())
                    .mapToObj(i -> new Slot(i, contents.items.get(i))).toList()));
    private final List<ItemStack> items;

    private ItemContainerContents(List<ItemStack> items) { this.items = items; }
    private static ItemContainerContents fromSlots(List<Slot> slots) {
        List<ItemStack> items = new ArrayList<>();
        for (Slot slot : slots) {
            while (items.size() <= slot.slot()) items.add(ItemStack.EMPTY);
            items.set(slot.slot(), slot.item());
        }
        return new ItemContainerContents(items);
    }
    public static ItemContainerContents fromItems(List<ItemStack> stacks) {
        int last = stacks.size();
        while (last > 0 && stacks.get(last - 1).isEmpty()) last--;
        return last == 0 ? EMPTY : new ItemContainerContents(stacks.subList(0, last).stream().map(ItemStack::copy).toList());
    }
    public void copyInto(NonNullList<ItemStack> target) {
        for (int i = 0; i < target.size(); i++) target.set(i, i < items.size() ? items.get(i).copy() : ItemStack.EMPTY);
    }
    public Stream<ItemStack> nonEmptyItemCopyStream() { return items.stream().filter(stack -> !stack.isEmpty()).map(ItemStack::copy); }
    @Override public boolean equals(Object o) {
        return o instanceof ItemContainerContents other && items.size() == other.items.size()
                && IntStream.range(0, items.size()).allMatch(i -> ItemStack.matches(items.get(i), other.items.get(i)));
    }
    @Override public int hashCode() { return items.stream().mapToInt(stack -> stack.getItem().hashCode() * 31 + stack.getCount()).sum(); }
}
