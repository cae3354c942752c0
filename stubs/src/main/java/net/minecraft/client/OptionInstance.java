// Stand-in for Minecraft's OptionInstance.
package net.minecraft.client;

import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
import org.jspecify.annotations.*;

public final class OptionInstance<T> {
    @FunctionalInterface public interface TooltipSupplier<T> { @Nullable Tooltip apply(T value); }

    public static <T> TooltipSupplier<T> cachedConstantTooltip(Component text) {
        Tooltip tooltip = Tooltip.create(text);
        return value -> tooltip;
    }
}
