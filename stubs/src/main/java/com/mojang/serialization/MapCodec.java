// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import java.util.function.*;

public interface MapCodec<A> {
    <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input);
    <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> out);

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(getter, this); }

    default Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<>() {
            // Ignores prefix, whereas DataFixerUpper merges the fields into it.
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return self.encode(input, ops, new LinkedHashMap<>()).map(fields -> {
                    Map<T, T> m = new LinkedHashMap<>();
                    fields.forEach((k, v) -> m.put(ops.createString(k), v));
                    return ops.createMap(m);
                });
            }

            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                return ops.getMapValues(input).flatMap(s -> {
                    Map<String, T> m = new LinkedHashMap<>();
                    s.forEach(p -> ops.getStringValue(p.getFirst()).result().ifPresent(k -> m.put(k, p.getSecond())));
                    return self.decode(ops, m);
                }).map(a -> Pair.of(a, input));
            }
        };
    }
}
