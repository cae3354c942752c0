/*
 * Connects the shared mod logic to NeoForge on both physical sides. The constructor adds game-bus
 * listeners for server start, right-clicks on blocks and command registration, plus a mod-bus
 * listener for network payloads. Each time a server starts, the server config is loaded from
 * wiseboxes/server.json in the config directory. Right-clicks go to BoxInteractions.tryUse, and
 * any result other than PASS replaces vanilla handling. Two client-to-server payloads are handled:
 * find requests, which get an optional reply, and pickup preferences, which are passed to
 * SmartPickup.
 */
package io.github.weltalia.wiseboxes.neoforge;

import io.github.weltalia.wiseboxes.WiseBoxes;
import io.github.weltalia.wiseboxes.core.BoxInteractions;
import io.github.weltalia.wiseboxes.core.ContentsSearch;
import io.github.weltalia.wiseboxes.core.DebugCommands;
import io.github.weltalia.wiseboxes.core.ServerCommands;
import io.github.weltalia.wiseboxes.core.SmartPickup;
import io.github.weltalia.wiseboxes.core.config.ServerConfig;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * NeoForge entry point, loaded on both physical sides. Client-only setup lives in
 * {@code WiseBoxesNeoForgeClient}.
 */
@Mod("wiseboxes")
public class WiseBoxesNeoForge {

    public WiseBoxesNeoForge(IEventBus modBus) {
        WiseBoxes.init();

        NeoForge.EVENT_BUS.addListener(ServerStartingEvent.class, event ->
                ServerConfig.load(FMLPaths.CONFIGDIR.get().resolve("wiseboxes").resolve("server.json")));

        NeoForge.EVENT_BUS.addListener(PlayerInteractEvent.RightClickBlock.class, WiseBoxesNeoForge::onRightClickBlock);
        NeoForge.EVENT_BUS.addListener(RegisterCommandsEvent.class, WiseBoxesNeoForge::registerCommands);

        modBus.addListener(RegisterPayloadHandlersEvent.class, WiseBoxesNeoForge::registerPayloads);
    }

    private static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // The channel version is "1", and optional() means neither side needs the payloads to
        // connect, so players without the mod can still join.
        PayloadRegistrar registrar = event.registrar("1").optional();
        registrar.playToServer(
                ContentsSearch.Request.TYPE,
                ContentsSearch.Request.STREAM_CODEC,
                WiseBoxesNeoForge::answerFind
        );
        // The response is only declared as client-bound here; its handler is registered by
        // WiseBoxesNeoForgeClient.
        registrar.playToClient(ContentsSearch.Response.TYPE, ContentsSearch.Response.STREAM_CODEC);

        registrar.playToServer(
                SmartPickup.Preference.TYPE,
                SmartPickup.Preference.STREAM_CODEC,
                (preference, context) -> SmartPickup.receive((ServerPlayer) context.player(), preference)
        );
    }

    private static void answerFind(ContentsSearch.Request request, IPayloadContext context) {
        // An empty Optional sends nothing back; otherwise the response is sent over the
        // requester's connection.
        ContentsSearch.answer((ServerPlayer) context.player(), request).ifPresent(context::reply);
    }

    private static void registerCommands(RegisterCommandsEvent event) {
        ServerCommands.register(event.getDispatcher());
        // Debug commands are only registered outside production environments.
        if (!FMLEnvironment.isProduction()) {
            DebugCommands.register(event.getDispatcher());
        }
    }

    private static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        InteractionResult result = BoxInteractions.tryUse(
                event.getEntity(), event.getLevel(), event.getHand(), event.getHitVec());
        if (result == InteractionResult.PASS) {
            // Not handled by us: defer to vanilla.
            return;
        }
        // The result is set before cancelling so that the game reports the result from tryUse, for
        // example SUCCESS, rather than a default.
        event.setCancellationResult(result);
        event.setCanceled(true);
    }
}
