/*
 * Builds the Brigadier tree for client commands, rooted at the literal wiseboxesc, with one
 * subcommand per client option plus a reload subcommand. The tree is generic in the command source
 * type, and messages go out through the caller's BiConsumer, so it can be registered anywhere a
 * source and a message sink exist. Every option is built by one ConfigCommands helper that is
 * handed ClientConfig::get and ClientConfig::save, together with a getter and a setter lambda for
 * the field it reads or writes.
 */
package io.github.weltalia.wiseboxes.client;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import io.github.weltalia.wiseboxes.core.config.ClientConfig;
import io.github.weltalia.wiseboxes.core.config.ConfigCommands;

import java.util.function.BiConsumer;

import net.minecraft.network.chat.Component;

/** The {@code /wiseboxesc} client commands. */
public final class ClientCommandTree {
    public static final String ROOT = "wiseboxesc";

    private ClientCommandTree() {}

    public static <S> LiteralArgumentBuilder<S> build(BiConsumer<S, Component> feedback) {
        // The two translation keys are the query and set message keys that every option built from
        // this helper shares.
        ConfigCommands<S, ClientConfig> options = new ConfigCommands<>(ClientConfig::get, ClientConfig::save,
                feedback, "commands.wiseboxes.client.query", "commands.wiseboxes.client.set");
        // Each subcommand is named after the config field it edits, and the names match the option
        // keys the config screen uses. Reload is the only subcommand not built through the helper.
        return LiteralArgumentBuilder.<S>literal(ROOT)
                .then(options.choice("iconStyle", ClientConfig.IconStyle.values(), ClientConfig::iconStyle,
                        (c, style) -> c.iconStyle = style))
                .then(options.number("labelDistance", ClientConfig.MIN_LABEL_DISTANCE, ClientConfig.MAX_LABEL_DISTANCE, c -> c.labelDistance,
                        (c, blocks) -> c.labelDistance = blocks))
                .then(options.bool("contentsInfo", c -> c.contentsInfo,
                        (c, b) -> c.contentsInfo = b))
                .then(options.choice("fillGauge", ClientConfig.FillGauge.values(), c -> c.fillGauge,
                        (c, gauge) -> c.fillGauge = gauge))
                .then(options.bool("itemFillBar", c -> c.itemFillBar,
                        (c, b) -> c.itemFillBar = b))
                .then(options.choice("tooltipInfo", ClientConfig.TooltipInfo.values(), c -> c.tooltipInfo,
                        (c, info) -> c.tooltipInfo = info))
                .then(options.bool("autoLabels", c -> c.autoLabels,
                        (c, b) -> c.autoLabels = b))
                .then(options.number("findRadius", 1, ClientConfig.MAX_FIND_RADIUS, ClientConfig::findRadius,
                        (c, n) -> c.findRadius = n))
                .then(options.bool("findContents", c -> c.findContents,
                        (c, b) -> c.findContents = b))
                .then(options.bool("matchMarks", c -> c.matchMarks,
                        (c, b) -> c.matchMarks = b))
                .then(options.bool("transferButtons", c -> c.transferButtons,
                        (c, b) -> c.transferButtons = b))
                .then(options.bool("transferHotbar", c -> c.transferHotbar,
                        (c, b) -> c.transferHotbar = b))
                .then(options.bool("smartPickup", c -> c.smartPickup, ClientCommandTree::setSmartPickup))
                .then(LiteralArgumentBuilder.<S>literal("reload").executes(c -> reload(c, feedback)));
    }

    /**
     * Used in place of a plain field setter because smartPickup must also reach the server. It
     * writes the field, then resends the preference through ServerMessages, which drops the packet
     * if no sender is set.
     */
    private static void setSmartPickup(ClientConfig config, boolean enabled) {
        config.smartPickup = enabled;
        ServerMessages.sendPreferences();
    }

    /**
     * Rereads the client config, then confirms to the command source; the fallback text is used
     * when the translation key has no entry. Returns 1 as the Brigadier success count.
     */
    private static <S> int reload(CommandContext<S> context, BiConsumer<S, Component> feedback) {
        ClientConfig.reload();
        feedback.accept(context.getSource(),
                Component.translatableWithFallback("commands.wiseboxes.client.reload",
                        "Reloaded the Wise Boxes client config"));
        return 1;
    }
}
