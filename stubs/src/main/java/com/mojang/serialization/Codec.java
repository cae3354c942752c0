// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import com.mojang.datafixers.util.*;
import java.util.*;
import java.util.function.*;

public interface Codec<A> {
    <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);
    <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);

    Codec<Boolean> BOOL = primitive(DynamicOps::createBoolean, DynamicOps::getBooleanValue);
    Codec<Integer> INT = primitive(DynamicOps::createNumeric, (ops, t) -> ops.getNumberValue(t).map(Number::intValue));
    Codec<String> STRING = primitive(DynamicOps::createString, DynamicOps::getStringValue);

    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return encode(input, ops, ops.empty()); }
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return decode(ops, input).map(Pair::getFirst); }
    default MapCodec<A> fieldOf(String name) { return field(this, name, false, null); }
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) { return field(this, name, true, defaultValue); }
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return comapFlatMap(a -> DataResult.success(to.apply(a)), from); }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) { return self.encode(from.apply(input), ops, prefix); }
            public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T input) {
                return self.decode(ops, input).flatMap(p -> to.apply(p.getFirst()).map(s -> Pair.of((S) s, p.getSecond())));
            }
        };
    }

    static <A> Codec<A> lazy(Supplier<Codec<A>> supplier) {
        return new Codec<>() {
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) { return supplier.get().encode(input, ops, prefix); }
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) { return supplier.get().decode(ops, input); }
        };
    }

    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<T> encode(List<A> input, DynamicOps<T> ops, T prefix) {
                List<T> out = new ArrayList<>();
                List<String> errors = new ArrayList<>();
                for (A a : input) self.encodeStart(ops, a).resultOrPartial(errors::add).ifPresent(out::add);
                return collect(errors, ops.createList(out.stream()));
            }

            public <T> DataResult<Pair<List<A>, T>> decode(DynamicOps<T> ops, T input) {
                return ops.getStream(input).flatMap(s -> {
                    List<A> out = new ArrayList<>();
                    List<String> errors = new ArrayList<>();
                    s.forEach(t -> self.parse(ops, t).resultOrPartial(errors::add).ifPresent(out::add));
                    return collect(errors, Pair.of(out, ops.empty()));
                });
            }
        };
    }

    private static <R> DataResult<R> collect(List<String> errors, R value) {
        return errors.isEmpty() ? DataResult.success(value) : DataResult.error(() -> String.join("; ", errors), value);
    }

    private static <A> MapCodec<A> field(Codec<A> codec, String name, boolean optional, A defaultValue) {
        return new MapCodec<>() {
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
                T value = input.get(name);
                if (value == null) return optional ? DataResult.success(defaultValue) : DataResult.error(() -> "No key " + name + " in " + input);
                return codec.parse(ops, value);
            }

            public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> out) {
                if (optional && Objects.equals(input, defaultValue)) return DataResult.success(out);
                return codec.encodeStart(ops, input).map(t -> { out.put(name, t); return out; });
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <A> Codec<A> primitive(BiFunction<DynamicOps<Object>, A, Object> create, BiFunction<DynamicOps<Object>, Object, DataResult<A>> read) {
        return new Codec<>() {
            // The prefix is ignored here; DataFixerUpper's primitive codecs merge into it and fail
            // when it is not empty.
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) { return DataResult.success((T) create.apply((DynamicOps<Object>) ops, input)); }
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) { return read.apply((DynamicOps<Object>) ops, input).map(a -> Pair.of(a, ops.empty())); }
        };
    }
}
