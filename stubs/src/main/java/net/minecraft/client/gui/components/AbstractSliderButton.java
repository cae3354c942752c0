// Stand-in for Minecraft's AbstractSliderButton.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public abstract class AbstractSliderButton extends AbstractWidget {
    protected double value;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) { super(x, y, width, height, message); this.value = value; }
    protected abstract void updateMessage();
    protected abstract void applyValue();
    public void setValue(double newValue) {
        double old = value;
        value = Math.clamp(newValue, 0.0, 1.0);
        if (old != value) applyValue();
        updateMessage();
    }
}
