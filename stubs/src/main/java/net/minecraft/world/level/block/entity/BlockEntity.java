// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;
import org.jspecify.annotations.*;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos worldPosition;
    private BlockState blockState;
    protected @Nullable Level level;
    private DataComponentMap components = DataComponentMap.EMPTY;

    /**
     * Any state is accepted, while Minecraft throws when the type is not valid for the block
     * state.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.worldPosition = pos; this.blockState = state; }
    public BlockEntityType<?> getType() { return type; }
    public BlockPos getBlockPos() { return worldPosition; }
    public BlockState getBlockState() { return blockState; }
    public void setBlockState(BlockState state) { blockState = state; }
    public @Nullable Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }
    /**
     * Does nothing here, while Minecraft marks the block entity's chunk for saving and updates
     * nearby comparators.
     */
    public void setChanged() {}
    public boolean triggerEvent(int id, int param) { return false; }
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {}

    protected void loadAdditional(ValueInput input) {}
    protected void saveAdditional(ValueOutput output) {}
    public final void loadCustomOnly(ValueInput input) { loadAdditional(input); }
    public final void loadWithComponents(ValueInput input) {
        loadAdditional(input);
        input.read("components", DataComponentPatch.CODEC).ifPresent(patch -> applyComponents(DataComponentMap.EMPTY, patch));
    }
    public final CompoundTag saveCustomOnly(HolderLookup.Provider registries) {
        TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, registries);
        saveAdditional(output);
        return output.buildResult();
    }
    public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
        CompoundTag tag = saveCustomOnly(registries);
        Map<DataComponentType<?>, Optional<?>> stored = new LinkedHashMap<>();
        components.keySet().forEach(key -> stored.put(key, Optional.of(components.get(key))));
        if (!stored.isEmpty()) tag.store("components", DataComponentPatch.CODEC, new DataComponentPatch(stored));
        return tag;
    }

    public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new CompoundTag(); }
    public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() { return null; }

    protected void collectImplicitComponents(DataComponentMap.Builder builder) {}
    protected void applyImplicitComponents(DataComponentMap components) {}
    public final DataComponentMap collectComponents() {
        DataComponentMap.Builder builder = DataComponentMap.builder().addAll(components);
        collectImplicitComponents(builder);
        return builder.build();
    }
    public final void applyComponents(DataComponentMap base, DataComponentPatch patch) {
        DataComponentMap.Builder builder = DataComponentMap.builder().addAll(base);
        patch.changes().forEach((key, value) -> put(builder, key, value.orElse(null)));
        DataComponentMap merged = builder.build();
        Set<DataComponentType<?>> read = new HashSet<>(Set.of(DataComponents.BLOCK_ENTITY_DATA));
        applyImplicitComponents(new DataComponentMap() {
            @Override public <T> @Nullable T get(DataComponentType<? extends T> key) { read.add(key); return merged.get(key); }
            @Override public Set<DataComponentType<?>> keySet() { return merged.keySet(); }
        });
        DataComponentMap.Builder kept = DataComponentMap.builder();
        merged.keySet().stream().filter(key -> !read.contains(key)).forEach(key -> put(kept, key, merged.get(key)));
        components = kept.build();
        setChanged();
    }
    public final void applyComponentsFromItemStack(ItemStack stack) { applyComponents(stack.getPrototype(), stack.getComponentsPatch()); }
    @SuppressWarnings("unchecked")
    private static <T> void put(DataComponentMap.Builder builder, DataComponentType<T> key, @Nullable Object value) { builder.set(key, (T) value); }
}
