// Stand-in for Minecraft's RegistryOps.
package net.minecraft.resources;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;

public final class RegistryOps<T> implements DynamicOps<T> {
    private final DynamicOps<T> delegate;
    private final HolderLookup.Provider registries;

    private RegistryOps(DynamicOps<T> delegate, HolderLookup.Provider registries) { this.delegate = delegate; this.registries = registries; }
    public static <T> RegistryOps<T> create(DynamicOps<T> delegate, HolderLookup.Provider registries) { return new RegistryOps<>(delegate, registries); }
    public HolderLookup.Provider registries() { return registries; }
    @Override public T empty() { return delegate.empty(); }
    @Override public T createNumeric(Number value) { return delegate.createNumeric(value); }
    @Override public T createString(String value) { return delegate.createString(value); }
    @Override public T createList(Stream<T> values) { return delegate.createList(values); }
    @Override public T createMap(Map<T, T> map) { return delegate.createMap(map); }
    @Override public DataResult<Number> getNumberValue(T input) { return delegate.getNumberValue(input); }
    @Override public DataResult<String> getStringValue(T input) { return delegate.getStringValue(input); }
    @Override public DataResult<Stream<T>> getStream(T input) { return delegate.getStream(input); }
    @Override public DataResult<Stream<Pair<T, T>>> getMapValues(T input) { return delegate.getMapValues(input); }
}
