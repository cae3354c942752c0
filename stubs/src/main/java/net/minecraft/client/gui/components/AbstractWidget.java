// Stand-in for Minecraft's AbstractWidget: a positioned GUI widget with a message and tooltip that a host can click.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import org.jspecify.annotations.Nullable;

public abstract class AbstractWidget {
    private int x, y;
    protected int width, height;
    private Component message;
    private @Nullable Tooltip tooltip;
    public boolean active = true, visible = true;

    protected AbstractWidget(int x, int y, int width, int height, Component message) { this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public @Nullable Tooltip getTooltip() { return tooltip; }
    public void setTooltip(@Nullable Tooltip tooltip) { this.tooltip = tooltip; }

    /** A host's click: presses the widget when it is active and visible. */
    public boolean click() {
        if (!active || !visible) return false;
        onPress();
        return true;
    }
    protected void onPress() {}
}
