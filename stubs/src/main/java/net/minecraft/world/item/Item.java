// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import org.jspecify.annotations.*;

public class Item {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxStackSize;
    private final int maxDamage;
    private final DataComponentMap components;

    /**
     * Needs no item id in the properties, unlike Minecraft, which requires the id to be set on
     * Properties before an item is constructed.
     */
    public Item(Properties properties) {
        maxStackSize = properties.maxDamage > 0 ? 1 : properties.stacksTo;
        maxDamage = properties.maxDamage;
        components = properties.components.build();
    }
    public int getMaxStackSize() { return maxStackSize; }
    public int getMaxDamage() { return maxDamage; }
    public DataComponentMap components() { return components; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public boolean canFitInsideContainerItems() { return true; }
    public String getDescriptionId() {
        Identifier id = BuiltInRegistries.ITEM.getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath();
    }
    public Component getName() { return Component.translatable(getDescriptionId()); }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        int stacksTo = 64;
        int maxDamage;
        final DataComponentMap.Builder components = DataComponentMap.builder();
        public Properties stacksTo(int size) { stacksTo = size; return this; }
        public Properties durability(int damage) { maxDamage = damage; return this; }
        public <T> Properties component(DataComponentType<T> type, T value) { components.set(type, value); return this; }
    }

    public interface TooltipContext {
        HolderLookup.@Nullable Provider registries();
        static TooltipContext of(@Nullable Level level) { return () -> level == null ? null : level.registryAccess(); }
    }
}
