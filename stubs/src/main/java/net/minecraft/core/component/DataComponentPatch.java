// Stand-in for Minecraft's DataComponentPatch.
package net.minecraft.core.component;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;

public final class DataComponentPatch {
    public static final DataComponentPatch EMPTY = new DataComponentPatch(Map.of());
    public static final Codec<DataComponentPatch> CODEC = new Codec<>() {
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public <T> DataResult<T> encode(DataComponentPatch patch, DynamicOps<T> ops, T prefix) {
            Map<T, T> map = new LinkedHashMap<>();
            for (var change : patch.changes().entrySet()) {
                DataComponentType type = change.getKey();
                T value = change.getValue().isPresent() ? (T) type.codec().encodeStart(ops, change.getValue().get()).getOrThrow() : ops.createMap(Map.of());
                map.put(ops.createString((change.getValue().isPresent() ? "" : "!") + type.id()), value);
            }
            return DataResult.success(ops.createMap(map));
        }
        @Override public <T> DataResult<Pair<DataComponentPatch, T>> decode(DynamicOps<T> ops, T input) {
            return ops.getMapValues(input).flatMap(entries -> {
                Map<DataComponentType<?>, Optional<?>> changes = new LinkedHashMap<>();
                for (Pair<T, T> entry : entries.toList()) {
                    // A non-string key throws here instead of giving an error DataResult.
                    String key = ops.getStringValue(entry.getFirst()).getOrThrow();
                    boolean removed = key.startsWith("!");
                    DataComponentType<?> type = DataComponents.BY_ID.get(Identifier.parse(removed ? key.substring(1) : key));
                    if (type == null) return DataResult.error(() -> "Unknown component " + key);
                    if (removed) { changes.put(type, Optional.empty()); continue; }
                    var value = type.codec().parse(ops, entry.getSecond());
                    if (value.isError()) return DataResult.error(() -> "Bad component " + key);
                    changes.put(type, Optional.of(value.getOrThrow()));
                }
                return DataResult.success(Pair.of(new DataComponentPatch(changes), input));
            });
        }
    };
    private final Map<DataComponentType<?>, Optional<?>> changes;

    public DataComponentPatch(Map<DataComponentType<?>, Optional<?>> changes) { this.changes = new LinkedHashMap<>(changes); }
    public Map<DataComponentType<?>, Optional<?>> changes() { return changes; }
    public boolean isEmpty() { return changes.isEmpty(); }
    @Override public boolean equals(Object o) { return o instanceof DataComponentPatch other && changes.equals(other.changes); }
    @Override public int hashCode() { return changes.hashCode(); }
}
