/*
 * Adds the shared client command tree when NeoForge fires RegisterClientCommandsEvent. Feedback
 * messages go to the command source as success messages, and the false flag keeps them from being
 * broadcast to operators.
 */
package io.github.weltalia.wiseboxes.neoforge.client;

import io.github.weltalia.wiseboxes.client.ClientCommandTree;

import net.neoforged.neoforge.client.event.RegisterClientCommandsEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Registers the client-side command tree on NeoForge.
 */
public final class WiseBoxesClientCommands {

    private WiseBoxesClientCommands() {
    }

    public static void register() {
        NeoForge.EVENT_BUS.addListener(RegisterClientCommandsEvent.class, event ->
                event.getDispatcher().register(
                        ClientCommandTree.build((source, message) -> source.sendSuccess(() -> message, false))));
    }
}
