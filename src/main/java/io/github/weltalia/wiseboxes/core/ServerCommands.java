/*
 * Registers the /wiseboxes command tree, which has two branches, both limited to the owner
 * permission level. The config branch builds one subcommand per server config field through a
 * shared ConfigCommands helper, while the reload branch calls ServerConfig.reload and reports
 * back.
 */
package io.github.weltalia.wiseboxes.core;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import io.github.weltalia.wiseboxes.core.config.ConfigCommands;
import io.github.weltalia.wiseboxes.core.config.ServerConfig;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

/**
 * `/wiseboxes`: runtime access to the server config for operators at the owner permission level.
 */
public final class ServerCommands {
    /**
     * One helper serves every option: it reads and saves through ServerConfig and sends feedback
     * with the given query and set translation keys; the true flag lets the feedback reach other
     * operators too.
     */
    private static final ConfigCommands<CommandSourceStack, ServerConfig> OPTIONS = new ConfigCommands<>(
            ServerConfig::get,
            ServerConfig::save,
            (source, message) -> source.sendSuccess(() -> message, true),
            "commands.wiseboxes.config.query",
            "commands.wiseboxes.config.set");

    private ServerCommands() {
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Number options carry their bounds, such as 0 to 30 for labelCost and 1 to
        // LabelSet.MAX_LABELS for maxLabels.
        dispatcher.register(Commands.literal("wiseboxes")
                .then(Commands.literal("config")
                        .requires(Commands.hasPermission(Commands.LEVEL_OWNERS))
                        .then(OPTIONS.bool("dyeInWorld", c -> c.dyeInWorld, (c, v) -> c.dyeInWorld = v))
                        .then(OPTIONS.number("labelCost", 0, 30, c -> c.labelCost, (c, v) -> c.labelCost = v))
                        .then(OPTIONS.number("maxLabels", 1, LabelSet.MAX_LABELS, c -> c.maxLabels, (c, v) -> c.maxLabels = v))
                        .then(OPTIONS.bool("shareContentsInfo", c -> c.shareContentsInfo, (c, v) -> c.shareContentsInfo = v))
                        .then(OPTIONS.bool("barrelLabels", c -> c.barrelLabels, (c, v) -> c.barrelLabels = v))
                        .then(OPTIONS.bool("smartPickup", c -> c.smartPickup, (c, v) -> c.smartPickup = v)))
                .then(Commands.literal("reload")
                        .requires(Commands.hasPermission(Commands.LEVEL_OWNERS))
                        .executes(ServerCommands::reload)));
    }

    private static int reload(CommandContext<CommandSourceStack> context) {
        ServerConfig.reload();
        context.getSource().sendSuccess(
                () -> Component.translatableWithFallback("commands.wiseboxes.config.reload", "Reloaded the Wise Boxes server config"), true);
        // Brigadier reads the returned 1 as one successful execution.
        return 1;
    }
}
