// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;

public class Event<T> {
    private final Class<T> type;
    private final Function<T[], T> invokerFactory;
    private final List<T> listeners = new ArrayList<>();

    Event(Class<T> type, Function<T[], T> invokerFactory) { this.type = type; this.invokerFactory = invokerFactory; }
    public void register(T listener) { listeners.add(listener); }
    /**
     * New invoker each call; Fabric caches it until register.
     */
    @SuppressWarnings("unchecked")
    public T invoker() { return invokerFactory.apply(listeners.toArray((T[]) Array.newInstance(type, 0))); }
}
