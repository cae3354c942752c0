/*
 * Wires the mod's client side into Fabric at startup. It loads the client config first, then
 * registers key mappings, the barrel renderer, client commands, the label tooltip hook, the
 * search-response receiver, the outgoing sender, the on-join preferences send and the per-screen
 * transfer buttons. Packets flow two ways: ServerMessages sends through sendIfPossible, and
 * ContentsSearch responses from the server go to FindMode.
 */
package io.github.weltalia.wiseboxes.fabric.client;

import io.github.weltalia.wiseboxes.WiseBoxes;
import io.github.weltalia.wiseboxes.client.FindMode;
import io.github.weltalia.wiseboxes.client.LabelTooltip;
import io.github.weltalia.wiseboxes.client.ServerMessages;
import io.github.weltalia.wiseboxes.client.TransferButtons;
import io.github.weltalia.wiseboxes.client.render.BarrelLabelRenderer;
import io.github.weltalia.wiseboxes.core.ContentsSearch;
import io.github.weltalia.wiseboxes.core.VanillaRefs;
import io.github.weltalia.wiseboxes.core.config.ClientConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class WiseBoxesFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        WiseBoxes.LOGGER.info("Wise Boxes client initializing");
        // Reads from the loader's config directory under wiseboxes/client.json, before any of the
        // registrations below run.
        ClientConfig.load(FabricLoader.getInstance().getConfigDir()
                .resolve("wiseboxes").resolve("client.json"));

        WiseBoxesKeys.register();

        // The factory ignores its context and builds a fresh BarrelLabelRenderer each time barrels
        // need one.
        BlockEntityRenderers.register(VanillaRefs.barrelBlockEntity(), context -> new BarrelLabelRenderer());

        WiseBoxesClientCommands.register();

        // Each time a tooltip is built, LabelTooltip receives the live line list, the stack and
        // the registries taken from the tooltip context.
        ItemTooltipCallback.EVENT.register((stack, context, flag, lines) -> LabelTooltip.addTo(lines, stack, context.registries()));

        // The server's search result comes back as a custom payload; hand it to FindMode.
        ClientPlayNetworking.registerGlobalReceiver(ContentsSearch.Response.TYPE,
                (response, context) -> FindMode.receive(context.client(), response));

        // Outgoing packets to the server.
        ServerMessages.setSender(WiseBoxesFabricClient::sendIfPossible);

        // Send the player's preferences on joining a server.
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> ServerMessages.sendPreferences());

        // Add the transfer buttons to every screen the player opens.
        ScreenEvents.AFTER_INIT.register((client, screen, width, height) ->
                Screens.getWidgets(screen).addAll(TransferButtons.create(screen)));
    }

    /**
     * Fabric's canSend is false when the connected server has not declared it accepts this payload
     * type, so such messages are silently discarded rather than sent.
     */
    private static void sendIfPossible(CustomPacketPayload message) {
        if (!ClientPlayNetworking.canSend(message.type())) return; // server can't receive it: drop
        ClientPlayNetworking.send(message);
    }
}
