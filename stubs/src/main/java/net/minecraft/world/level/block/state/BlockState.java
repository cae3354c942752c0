// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }
    public Block getBlock() { return block; }
    public boolean isAir() { return block == Blocks.AIR; }
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        @SuppressWarnings("unchecked") T value = (T) values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return value;
    }
    /**
     * Builds a fresh state each time, and adds a property the state lacks; Minecraft throws for an
     * unknown property and returns a shared, interned state, so equality here must be by value.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
    public List<ItemStack> getDrops(LootParams.Builder params) { return block.getDrops(this, params); }
    @Override public boolean equals(Object o) { return o instanceof BlockState other && block == other.block && values.equals(other.values); }
    @Override public int hashCode() { return Objects.hash(block, values); }
    @Override public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
