package io.github.weltalia.wiseboxes.neoforge.client;

import io.github.weltalia.wiseboxes.WiseBoxes;
import io.github.weltalia.wiseboxes.client.ConfigScreen;
import io.github.weltalia.wiseboxes.client.FindMode;
import io.github.weltalia.wiseboxes.client.LabelTooltip;
import io.github.weltalia.wiseboxes.client.ServerMessages;
import io.github.weltalia.wiseboxes.client.TransferButtons;
import io.github.weltalia.wiseboxes.client.render.BarrelLabelRenderer;
import io.github.weltalia.wiseboxes.core.ContentsSearch;
import io.github.weltalia.wiseboxes.core.VanillaRefs;
import io.github.weltalia.wiseboxes.core.config.ClientConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * NeoForge client entry point, loaded only on the physical client.
 */
@Mod(value = "wiseboxes", dist = Dist.CLIENT)
public class WiseBoxesNeoForgeClient {

    public WiseBoxesNeoForgeClient(IEventBus modBus, ModContainer container) {
        WiseBoxes.LOGGER.info("Wise Boxes client initializing");

        ClientConfig.load(FMLPaths.CONFIGDIR.get().resolve("wiseboxes").resolve("client.json"));

        WiseBoxesKeys.register(modBus);

        // The in-game settings screen for this mod's client-side options. The factory receives the
        // mod container plus the parent screen to return to.
        container.registerExtensionPoint(IConfigScreenFactory.class,
                (mod, parent) -> new ConfigScreen(parent));

        modBus.addListener(EntityRenderersEvent.RegisterRenderers.class, event ->
                event.registerBlockEntityRenderer(VanillaRefs.barrelBlockEntity(),
                        context -> new BarrelLabelRenderer()));

        WiseBoxesClientCommands.register();

        NeoForge.EVENT_BUS.addListener(ItemTooltipEvent.class, event ->
                LabelTooltip.addTo(event.getToolTip(), event.getItemStack(), event.getContext().registries()));

        // Receiver for the server's find response.
        modBus.addListener(RegisterClientPayloadHandlersEvent.class, event ->
                event.register(ContentsSearch.Response.TYPE,
                        (response, context) -> FindMode.receive(Minecraft.getInstance(), response)));

        // Route shared outgoing messages through this client's connection; they are dropped when the
        // server does not know the channel.
        ServerMessages.setSender(WiseBoxesNeoForgeClient::sendIfPossible);

        // Send the client's preferences to the server on login.
        NeoForge.EVENT_BUS.addListener(ClientPlayerNetworkEvent.LoggingIn.class, event ->
                ServerMessages.sendPreferences());

        // Add transfer buttons to screens as they are initialized.
        NeoForge.EVENT_BUS.addListener(ScreenEvent.Init.Post.class, event ->
                TransferButtons.create(event.getScreen()).forEach(event::addListener));
    }

    private static void sendIfPossible(CustomPacketPayload message) {
        ClientPacketListener connection = Minecraft.getInstance().getConnection();
        if (connection != null && connection.hasChannel(message)) {
            ClientPacketDistributor.sendToServer(message);
        }
    }
}
