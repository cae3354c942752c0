/*
 * Builds the client options screen as four headed groups of small widgets: labels, contents,
 * finding and moving. Three factories make the widgets. toggle handles booleans, choice handles
 * ConfigCommands.Choice enums, and the nested IntSlider handles bounded integers. All are 120 by
 * 20 and take their label and tooltip keys from the option name under the options.wiseboxes.
 * prefix. Each widget's setter lambda writes straight into the ClientConfig instance fetched in
 * addOptions, and removed does the saving and the server update.
 */
package io.github.weltalia.wiseboxes.client;

import io.github.weltalia.wiseboxes.core.config.ClientConfig;
import io.github.weltalia.wiseboxes.core.config.ConfigCommands;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.network.chat.Component;

/**
 * The client options screen. Values apply to {@link ClientConfig} instantly
 * through each widget's setter; the config is saved and the smart-pickup
 * preference is sent to the server when the screen closes.
 */
public final class ConfigScreen extends OptionsSubScreen {
    /** Common prefix of this screen's translation keys. */
    private static final String PREFIX = "options.wiseboxes.";

    /**
     * The game's Options object goes to the parent only because OptionsSubScreen requires it; this
     * screen's own values live in ClientConfig.
     */
    public ConfigScreen(Screen parent) {
        super(parent, Minecraft.getInstance().options,
                Component.translatable(PREFIX + "title"));
    }

    @Override
    protected void addOptions() {
        // Fetched once here. Every setter lambda below captures this instance, and each widget
        // starts from the value it holds at the moment the screen is built.
        ClientConfig config = ClientConfig.get();

        list.addHeader(Component.translatable(PREFIX + "labels"));
        // addSmall places the widgets side by side in pairs rather than one per row.
        list.addSmall(List.of(
                choice("iconStyle", ClientConfig.IconStyle.values(), config.iconStyle(),
                        value -> config.iconStyle = value),
                new IntSlider("labelDistance", ClientConfig.MIN_LABEL_DISTANCE, ClientConfig.MAX_LABEL_DISTANCE, config.labelDistance,
                        value -> config.labelDistance = value)));

        list.addHeader(Component.translatable(PREFIX + "contents"));
        list.addSmall(List.of(
                toggle("contentsInfo", config.contentsInfo,
                        value -> config.contentsInfo = value),
                choice("fillGauge", ClientConfig.FillGauge.values(), config.fillGauge,
                        value -> config.fillGauge = value),
                toggle("itemFillBar", config.itemFillBar,
                        value -> config.itemFillBar = value),
                choice("tooltipInfo", ClientConfig.TooltipInfo.values(), config.tooltipInfo,
                        value -> config.tooltipInfo = value),
                toggle("autoLabels", config.autoLabels,
                        value -> config.autoLabels = value)));

        list.addHeader(Component.translatable(PREFIX + "finding"));
        // The find radius slider starts at 1, the same lower bound the findRadius command uses.
        // Its initial value comes from the findRadius() accessor, not the raw field.
        list.addSmall(List.of(
                new IntSlider("findRadius", 1, ClientConfig.MAX_FIND_RADIUS,
                        config.findRadius(), value -> config.findRadius = value),
                toggle("findContents", config.findContents,
                        value -> config.findContents = value),
                toggle("matchMarks", config.matchMarks,
                        value -> config.matchMarks = value)));

        list.addHeader(Component.translatable(PREFIX + "moving"));
        // The smartPickup toggle only changes the local field. The server hears of the change from
        // removed when the screen closes, not on each click.
        list.addSmall(List.of(
                toggle("transferButtons", config.transferButtons,
                        value -> config.transferButtons = value),
                toggle("transferHotbar", config.transferHotbar,
                        value -> config.transferHotbar = value),
                toggle("smartPickup", config.smartPickup,
                        value -> config.smartPickup = value)));
    }

    @Override
    public void removed() {
        // The parent's removed runs first. Then the config is written and the smart-pickup
        // preference is sent, so every change made on this screen reaches disk and server
        // together.
        super.removed();
        ClientConfig.save();
        ServerMessages.sendPreferences();
    }

    private static CycleButton<Boolean> toggle(String option, boolean value,
            Consumer<Boolean> setter) {
        // The button cycles between on and off. Its position is left at 0,0 because the options
        // list lays it out, and its tooltip is the option's .tooltip key.
        return CycleButton.onOffBuilder(value)
                .withTooltip(OptionInstance.cachedConstantTooltip(tooltip(option)))
                .create(0, 0, 120, 20, name(option), (button, changed) -> setter.accept(changed));
    }

    private static <T extends ConfigCommands.Choice> CycleButton<T> choice(String option,
            T[] values, T value, Consumer<T> setter) {
        // Each value is shown by the key prefix, option, dot and the choice's id; for example,
        // option iconStyle and id x give options.wiseboxes.iconStyle.x. withValues makes the cycle
        // follow the enum's declaration order.
        return CycleButton
                .builder(choice -> Component.translatable(PREFIX + option + "." + choice.id()),
                        value)
                .withValues(values)
                .withTooltip(OptionInstance.cachedConstantTooltip(tooltip(option)))
                .create(0, 0, 120, 20, name(option), (button, changed) -> setter.accept(changed));
    }

    private static Component name(String option) {
        return Component.translatable(PREFIX + option);
    }

    /**
     * For example, findRadius gives the key options.wiseboxes.findRadius.tooltip.
     */
    private static Component tooltip(String option) {
        return Component.translatable(PREFIX + option + ".tooltip");
    }

    /** An integer slider between min and max, passing each value to its setter. */
    private static final class IntSlider extends AbstractSliderButton {
        private final String option;
        private final int min;
        private final int max;
        private final IntConsumer setter;

        IntSlider(String option, int min, int max, int value, IntConsumer setter) {
            // The slider stores a fraction from 0 to 1, so the starting value is clamped into
            // range and mapped linearly. With min 1, max 5 and value 3, the fraction is (3 - 1) /
            // 4 = 0.5. A config value outside the range starts at the nearest end.
            super(0, 0, 120, 20, Component.empty(),
                    (Math.clamp(value, min, max) - min) / (double) (max - min));
            this.option = option;
            this.min = min;
            this.max = max;
            this.setter = setter;
            setTooltip(Tooltip.create(tooltip(option)));
            // Called once here so the label shows the number before the player first moves the
            // slider.
            updateMessage();
        }

        private int blocks() {
            // Maps the fraction back to a whole number by rounding, so the slider snaps to
            // integers. With min 1, max 5 and a fraction of 0.6, the result is 1 + round(2.4) = 3.
            return min + (int) Math.round(value * (max - min));
        }

        @Override
        protected void updateMessage() {
            // Shows the option as the generic name-and-value text, using the rounded number rather
            // than the raw fraction.
            Component number = Component.literal(Integer.toString(blocks()));
            setMessage(Component.translatable("options.generic_value", name(option), number));
        }

        @Override
        protected void applyValue() {
            // The setter receives the rounded integer, so the config only ever holds values the
            // label has shown.
            setter.accept(blocks());
        }
    }
}
