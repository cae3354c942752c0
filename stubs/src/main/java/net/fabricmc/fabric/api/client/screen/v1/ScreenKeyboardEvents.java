// Stand-in for Fabric API's ScreenKeyboardEvents.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.input.*;

public final class ScreenKeyboardEvents {
    private static final Map<Screen, Event<BeforeKeyPress>> PRESS = new WeakHashMap<>();
    private static final Map<Screen, Event<BeforeKeyRelease>> RELEASE = new WeakHashMap<>();

    public static Event<BeforeKeyPress> beforeKeyPress(Screen screen) {
        return PRESS.computeIfAbsent(screen, key -> EventFactory.createArrayBacked(BeforeKeyPress.class,
                listeners -> (current, event) -> { for (BeforeKeyPress listener : listeners) listener.beforeKeyPress(current, event); }));
    }
    public static Event<BeforeKeyRelease> beforeKeyRelease(Screen screen) {
        return RELEASE.computeIfAbsent(screen, key -> EventFactory.createArrayBacked(BeforeKeyRelease.class,
                listeners -> (current, event) -> { for (BeforeKeyRelease listener : listeners) listener.beforeKeyRelease(current, event); }));
    }
    @FunctionalInterface public interface BeforeKeyPress { void beforeKeyPress(Screen screen, KeyEvent event); }
    @FunctionalInterface public interface BeforeKeyRelease { void beforeKeyRelease(Screen screen, KeyEvent event); }
}
