// Stand-in for NeoForge's ScreenEvent.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.input.*;
import net.neoforged.bus.api.*;

public abstract class ScreenEvent extends Event {
    private final Screen screen;
    protected ScreenEvent(Screen screen) { this.screen = screen; }
    public Screen getScreen() { return screen; }

    public abstract static class Init extends ScreenEvent {
        private final List<AbstractWidget> widgets;
        protected Init(Screen screen, List<AbstractWidget> widgets) { super(screen); this.widgets = widgets; }
        public void addListener(AbstractWidget widget) { widgets.add(widget); }
        public static class Post extends Init { public Post(Screen screen, List<AbstractWidget> widgets) { super(screen, widgets); } }
    }
    public abstract static class KeyInput extends ScreenEvent {
        private final KeyEvent keyEvent;
        protected KeyInput(Screen screen, KeyEvent keyEvent) { super(screen); this.keyEvent = keyEvent; }
        public KeyEvent getKeyEvent() { return keyEvent; }
    }
    public abstract static class KeyPressed extends KeyInput {
        protected KeyPressed(Screen screen, KeyEvent keyEvent) { super(screen, keyEvent); }
        /**
         * Unlike NeoForge's event, this Pre event is not cancellable.
         */
        public static class Pre extends KeyPressed { public Pre(Screen screen, KeyEvent keyEvent) { super(screen, keyEvent); } }
    }
    public abstract static class KeyReleased extends KeyInput {
        protected KeyReleased(Screen screen, KeyEvent keyEvent) { super(screen, keyEvent); }
        /**
         * Unlike NeoForge's event, this Pre event is not cancellable.
         */
        public static class Pre extends KeyReleased { public Pre(Screen screen, KeyEvent keyEvent) { super(screen, keyEvent); } }
    }
    public static class Closing extends ScreenEvent { public Closing(Screen screen) { super(screen); } }
}
