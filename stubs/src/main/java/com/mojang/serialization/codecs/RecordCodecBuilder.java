// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> field) {
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()).codec(); }

    public static final class Instance<O> {
        /**
         * Only two- and three-field groups; DataFixerUpper's Instance goes up to sixteen.
         */
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P3<>(a, b, c); }
    }

    public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
        /**
         * The Instance argument is unused here; DataFixerUpper combines the fields through it.
         */
        public MapCodec<O> apply(Instance<O> i, BiFunction<A, B, O> f) { return build(v -> f.apply((A) v[0], (B) v[1]), a, b); }
    }
    public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
        public MapCodec<O> apply(Instance<O> i, Function3<A, B, C, O> f) { return build(v -> f.apply((A) v[0], (B) v[1], (C) v[2]), a, b, c); }
    }

    private <T> DataResult<Map<String, T>> encodeField(O value, DynamicOps<T> ops, Map<String, T> out) { return field.encode(getter.apply(value), ops, out); }

    @SafeVarargs
    private static <O> MapCodec<O> build(Function<Object[], O> constructor, RecordCodecBuilder<O, ?>... fields) {
        return new MapCodec<>() {
            public <T> DataResult<O> decode(DynamicOps<T> ops, Map<String, T> input) {
                Object[] values = new Object[fields.length];
                List<String> errors = new ArrayList<>();
                boolean complete = true;
                for (int i = 0; i < fields.length; i++) {
                    Optional<?> v = fields[i].field.decode(ops, input).resultOrPartial(errors::add);
                    values[i] = v.orElse(null);
                    complete &= v.isPresent();
                }
                if (errors.isEmpty()) return DataResult.success(constructor.apply(values));
                return complete ? DataResult.error(() -> String.join("; ", errors), constructor.apply(values)) : DataResult.error(() -> String.join("; ", errors));
            }

            public <T> DataResult<Map<String, T>> encode(O value, DynamicOps<T> ops, Map<String, T> out) {
                DataResult<Map<String, T>> r = DataResult.success(out);
                for (RecordCodecBuilder<O, ?> f : fields) r = r.flatMap(m -> f.encodeField(value, ops, m));
                return r;
            }
        };
    }
}
