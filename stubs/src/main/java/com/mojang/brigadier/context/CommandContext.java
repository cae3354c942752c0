// Stand-in for Brigadier's CommandContext.
package com.mojang.brigadier.context;

import java.lang.invoke.*;
import java.util.*;

public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
    @SuppressWarnings("unchecked")
    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = arguments.get(name);
        if (value == null) throw new IllegalArgumentException("No such argument '" + name + "'");
        if (!MethodType.methodType(clazz).wrap().returnType().isInstance(value))
            throw new IllegalArgumentException("Argument '" + name + "' is a " + value.getClass().getName() + ", not " + clazz.getName());
        return (V) value;
    }
}
