/*
 * Passes FabricClientCommandSource::sendFeedback to ClientCommandTree.build as the reply sink, and
 * registers the resulting tree on each dispatcher that Fabric's client command event hands out.
 */
package io.github.weltalia.wiseboxes.fabric.client;

import io.github.weltalia.wiseboxes.client.ClientCommandTree;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

/**
 * Registers the client-side command tree on Fabric.
 */
public final class WiseBoxesClientCommands {

    private WiseBoxesClientCommands() {
    }

    public static void register() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
                dispatcher.register(ClientCommandTree.build(FabricClientCommandSource::sendFeedback)));
    }
}
