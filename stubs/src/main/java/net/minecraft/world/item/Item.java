// Stand-in for Minecraft's Item: an item kind with its stack size, durability and default components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import org.jspecify.annotations.Nullable;

public class Item {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxStackSize;
    private final int maxDamage;
    private final DataComponentMap components;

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
