// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import org.jspecify.annotations.*;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> ids = new IdentityHashMap<>();
    private final List<T> byIndex = new ArrayList<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    /**
     * A repeated id overwrites the earlier mapping while the index list keeps both, whereas
     * Minecraft's registry rejects duplicates.
     */
    public <V extends T> V register(Identifier id, V value) {
        byId.put(id, value); ids.put(value, id); byIndex.add(value);
        return value;
    }
    public @Nullable T getValue(Identifier id) { return byId.get(id); }
    public @Nullable Identifier getKey(T value) { return ids.get(value); }
    public int getId(T value) { return byIndex.indexOf(value); }
    /**
     * Throws for an index out of range, where Minecraft returns null.
     */
    public T byId(int index) { return byIndex.get(index); }
    @SafeVarargs public final void tag(TagKey<T> tag, T... values) { tags.computeIfAbsent(tag, t -> new HashSet<>()).addAll(List.of(values)); }
    public boolean is(TagKey<T> tag, T value) { return tags.getOrDefault(tag, Set.of()).contains(value); }
    public Codec<T> byNameCodec() {
        return Identifier.CODEC.comapFlatMap(id -> Optional.ofNullable(getValue(id)).map(DataResult::success)
                .orElseGet(() -> DataResult.error(() -> "Unknown registry key in " + key.location() + ": " + id)), this::getKey);
    }
    @Override public Iterator<T> iterator() { return byIndex.iterator(); }
}
