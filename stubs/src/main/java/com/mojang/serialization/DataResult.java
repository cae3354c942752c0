// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

/**
 * Keeps no lifecycle, unlike DataFixerUpper's DataResult.
 */
public final class DataResult<R> {
    private final R value;
    private final Supplier<String> message;

    private DataResult(R value, Supplier<String> message) { this.value = value; this.message = message; }
    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
    public static <R> DataResult<R> error(Supplier<String> message, R partial) { return new DataResult<>(partial, message); }
    public boolean isError() { return message != null; }
    public Optional<R> result() { return message == null ? Optional.ofNullable(value) : Optional.empty(); }

    public Optional<R> resultOrPartial(Consumer<String> onError) {
        if (message != null) onError.accept(message.get());
        return Optional.ofNullable(value);
    }

    public R getOrThrow() {
        if (message != null) throw new IllegalStateException(message.get());
        return value;
    }

    public <S> DataResult<S> map(Function<? super R, ? extends S> f) { return new DataResult<>(value == null ? null : f.apply(value), message); }

    public <S> DataResult<S> flatMap(Function<? super R, ? extends DataResult<? extends S>> f) {
        if (value == null) return error(message);
        DataResult<? extends S> r = f.apply(value);
        Supplier<String> m = message == null ? r.message : r.message == null ? message : () -> message.get() + "; " + r.message.get();
        return new DataResult<>(r.value, m);
    }
}
