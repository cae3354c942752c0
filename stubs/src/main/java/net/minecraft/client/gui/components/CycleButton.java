// Stand-in for Minecraft's CycleButton.
package net.minecraft.client.gui.components;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;

public class CycleButton<T> extends AbstractWidget {
    @FunctionalInterface public interface OnValueChange<T> { void onValueChange(CycleButton<T> button, T value); }
    private final Component name;
    private final List<T> values;
    private final Function<T, Component> valueText;
    private final OptionInstance.TooltipSupplier<T> tooltips;
    private final OnValueChange<T> onChange;
    private T value;

    private CycleButton(int x, int y, int width, int height, Component name, List<T> values, T value,
                        Function<T, Component> valueText, OptionInstance.TooltipSupplier<T> tooltips, OnValueChange<T> onChange) {
        super(x, y, width, height, name);
        this.name = name; this.values = values; this.valueText = valueText; this.tooltips = tooltips; this.onChange = onChange;
        show(value);
    }
    private void show(T shown) {
        value = shown;
        setMessage(Component.translatable("options.generic_value", name, valueText.apply(shown)));
        setTooltip(tooltips.apply(shown));
    }
    /**
     * Always steps forward; Minecraft's CycleButton steps backward while Shift is held.
     */
    @Override protected void onPress() {
        show(values.get((values.indexOf(value) + 1) % values.size()));
        onChange.onValueChange(this, value);
    }

    public static Builder<Boolean> onOffBuilder(boolean initial) {
        return new Builder<Boolean>(on -> Component.translatable(on ? "options.on" : "options.off"), initial).withValues(true, false);
    }
    public static <T> Builder<T> builder(Function<T, Component> valueText, T initial) { return new Builder<>(valueText, initial); }

    public static class Builder<T> {
        private final Function<T, Component> valueText;
        private final T initial;
        private List<T> values = List.of();
        private OptionInstance.TooltipSupplier<T> tooltips = value -> null;
        Builder(Function<T, Component> valueText, T initial) { this.valueText = valueText; this.initial = initial; }
        @SafeVarargs public final Builder<T> withValues(T... values) { this.values = List.of(values); return this; }
        public Builder<T> withTooltip(OptionInstance.TooltipSupplier<T> tooltips) { this.tooltips = tooltips; return this; }
        public CycleButton<T> create(int x, int y, int width, int height, Component name, OnValueChange<T> onChange) {
            // With no values given, this stub cycles over the initial value alone, where Minecraft
            // throws.
            return new CycleButton<>(x, y, width, height, name, values.isEmpty() ? List.of(initial) : values, initial, valueText, tooltips, onChange);
        }
    }
}
