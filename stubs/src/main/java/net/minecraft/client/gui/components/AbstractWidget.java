// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;
import org.jspecify.annotations.*;

public abstract class AbstractWidget {
    private int x, y;
    protected int width, height;
    private Component message;
    private @Nullable Tooltip tooltip;
    public boolean active = true, visible = true;

    protected AbstractWidget(int x, int y, int width, int height, Component message) { this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; }
    public int getX() { return x; }
    public int getY() { return y; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public @Nullable Tooltip getTooltip() { return tooltip; }
    public void setTooltip(@Nullable Tooltip tooltip) { this.tooltip = tooltip; }

    public boolean click() {
        if (!active || !visible) return false;
        onPress();
        return true;
    }
    protected void onPress() {}
}
