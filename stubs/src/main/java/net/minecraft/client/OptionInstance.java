// Stand-in for Minecraft's OptionInstance: here only its tooltip suppliers.
package net.minecraft.client;

import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;
import org.jspecify.annotations.Nullable;

public final class OptionInstance<T> {
    @FunctionalInterface public interface TooltipSupplier<T> { @Nullable Tooltip apply(T value); }

    public static <T> TooltipSupplier<T> cachedConstantTooltip(Component text) {
        Tooltip tooltip = Tooltip.create(text);
        return value -> tooltip;
    }
    private OptionInstance() {}
}
