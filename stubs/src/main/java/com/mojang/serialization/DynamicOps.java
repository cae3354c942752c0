// Stand-in for DataFixerUpper's DynamicOps.
package com.mojang.serialization;

import com.mojang.datafixers.util.*;
import java.util.*;
import java.util.stream.*;

public interface DynamicOps<T> {
    T empty();
    T createNumeric(Number value);
    T createString(String value);
    T createList(Stream<T> values);
    T createMap(Map<T, T> map);
    DataResult<Number> getNumberValue(T input);
    DataResult<String> getStringValue(T input);
    DataResult<Stream<T>> getStream(T input);
    DataResult<Stream<Pair<T, T>>> getMapValues(T input);

    default T createBoolean(boolean value) { return createNumeric((byte) (value ? 1 : 0)); }
    default DataResult<Boolean> getBooleanValue(T input) { return getNumberValue(input).map(n -> n.byteValue() != 0); }

    /**
     * DataFixerUpper declares convertTo abstract; this default tries map, then list, then string,
     * then number, and otherwise gives empty.
     */
    default <U> U convertTo(DynamicOps<U> out, T input) {
        if (input.equals(empty())) return out.empty();
        Optional<Stream<Pair<T, T>>> map = getMapValues(input).result();
        if (map.isPresent()) {
            Map<U, U> m = new LinkedHashMap<>();
            map.get().forEach(p -> m.put(convertTo(out, p.getFirst()), convertTo(out, p.getSecond())));
            return out.createMap(m);
        }
        Optional<Stream<T>> list = getStream(input).result();
        if (list.isPresent()) return out.createList(list.get().map(e -> convertTo(out, e)).toList().stream());
        Optional<String> string = getStringValue(input).result();
        if (string.isPresent()) return out.createString(string.get());
        return getNumberValue(input).result().map(out::createNumeric).orElseGet(out::empty);
    }
}
