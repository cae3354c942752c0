// Stand-in for Minecraft's DataComponentMap.
package net.minecraft.core.component;

import java.util.*;
import org.jspecify.annotations.*;

public interface DataComponentMap {
    DataComponentMap EMPTY = new Simple(Map.of());

    <T> @Nullable T get(DataComponentType<? extends T> type);
    Set<DataComponentType<?>> keySet();
    static Builder builder() { return new Builder(); }

    record Simple(Map<DataComponentType<?>, Object> values) implements DataComponentMap {
        @SuppressWarnings("unchecked")
        @Override public <T> @Nullable T get(DataComponentType<? extends T> type) { return (T) values.get(type); }
        @Override public Set<DataComponentType<?>> keySet() { return Collections.unmodifiableSet(values.keySet()); }
    }

    final class Builder {
        private final Map<DataComponentType<?>, Object> values = new LinkedHashMap<>();
        public <T> Builder set(DataComponentType<T> type, @Nullable T value) {
            if (value == null) values.remove(type); else values.put(type, value);
            return this;
        }
        public Builder addAll(DataComponentMap map) {
            map.keySet().forEach(type -> values.put(type, map.get(type)));
            return this;
        }
        public DataComponentMap build() { return new Simple(new LinkedHashMap<>(values)); }
    }
}
