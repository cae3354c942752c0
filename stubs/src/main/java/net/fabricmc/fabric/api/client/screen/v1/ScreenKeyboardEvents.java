// Stand-in for Fabric API's ScreenKeyboardEvents: key presses and releases inside one screen, before the screen handles them.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;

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
    private ScreenKeyboardEvents() {}
}
