// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;
import org.jspecify.annotations.*;

public class Button extends AbstractWidget {
    @FunctionalInterface public interface OnPress { void onPress(Button button); }
    private final OnPress action;

    protected Button(int x, int y, int width, int height, Component message, OnPress action) { super(x, y, width, height, message); this.action = action; }
    @Override protected void onPress() { action.onPress(this); }
    public static Builder builder(Component message, OnPress action) { return new Builder(message, action); }

    public static class Builder {
        private final Component message;
        private final OnPress action;
        private int x, y, width = 150, height = 20;
        private @Nullable Tooltip tooltip;
        Builder(Component message, OnPress action) { this.message = message; this.action = action; }
        public Builder bounds(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }
        public Builder tooltip(@Nullable Tooltip tooltip) { this.tooltip = tooltip; return this; }
        public Button build() {
            Button button = new Button(x, y, width, height, message, action);
            button.setTooltip(tooltip);
            return button;
        }
    }
}
