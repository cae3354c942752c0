// Stand-in for Fabric API's ScreenEvents.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;

public final class ScreenEvents {
    public static final Event<AfterInit> AFTER_INIT = EventFactory.createArrayBacked(AfterInit.class,
            listeners -> (client, screen, width, height) -> { for (AfterInit listener : listeners) listener.afterInit(client, screen, width, height); });
    private static final Map<Screen, Event<Remove>> REMOVE = new WeakHashMap<>();

    public static Event<Remove> remove(Screen screen) {
        return REMOVE.computeIfAbsent(screen, key -> EventFactory.createArrayBacked(Remove.class,
                listeners -> removed -> { for (Remove listener : listeners) listener.onRemove(removed); }));
    }
    @FunctionalInterface public interface AfterInit { void afterInit(Minecraft client, Screen screen, int scaledWidth, int scaledHeight); }
    @FunctionalInterface public interface Remove { void onRemove(Screen screen); }
}
