/*
 * Sets up the mod on Fabric. It runs the shared init, loads the server config each time a server
 * starts, and hooks block use into the box interactions. It registers the two serverbound payloads
 * and the one clientbound payload together with their receivers, and registers the server
 * commands. Debug commands are added as well in a development environment.
 */
package io.github.weltalia.wiseboxes.fabric;

import io.github.weltalia.wiseboxes.WiseBoxes;
import io.github.weltalia.wiseboxes.core.BoxInteractions;
import io.github.weltalia.wiseboxes.core.ContentsSearch;
import io.github.weltalia.wiseboxes.core.DebugCommands;
import io.github.weltalia.wiseboxes.core.ServerCommands;
import io.github.weltalia.wiseboxes.core.SmartPickup;
import io.github.weltalia.wiseboxes.core.config.ServerConfig;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;

/** Fabric entry point. */
public class WiseBoxesFabric implements ModInitializer {
  @Override
  public void onInitialize() {
    WiseBoxes.init();
    // The config is read again at every server start, from config/wiseboxes/server.json under
    // Fabric's config directory.
    ServerLifecycleEvents.SERVER_STARTING.register(server -> ServerConfig.load(
        FabricLoader.getInstance().getConfigDir().resolve("wiseboxes").resolve("server.json")));
    UseBlockCallback.EVENT.register(BoxInteractions::tryUse);
    PayloadTypeRegistry.serverboundPlay()
        .register(ContentsSearch.Request.TYPE, ContentsSearch.Request.STREAM_CODEC);
    PayloadTypeRegistry.clientboundPlay()
        .register(ContentsSearch.Response.TYPE, ContentsSearch.Response.STREAM_CODEC);
    // Payload types are registered above before these receivers are attached.
    ServerPlayNetworking.registerGlobalReceiver(
        ContentsSearch.Request.TYPE,
        (request, context) -> ContentsSearch.answer(context.player(), request)
            .ifPresent(response -> ServerPlayNetworking.send(context.player(), response)));
    PayloadTypeRegistry.serverboundPlay()
        .register(SmartPickup.Preference.TYPE, SmartPickup.Preference.STREAM_CODEC);
    ServerPlayNetworking.registerGlobalReceiver(
        SmartPickup.Preference.TYPE,
        (preference, context) -> SmartPickup.receive(context.player(), preference));
    CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
        ServerCommands.register(dispatcher));
    // Debug commands are registered only when the loader reports a development environment.
    if (FabricLoader.getInstance().isDevelopmentEnvironment()) {
      CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
          DebugCommands.register(dispatcher));
    }
  }
}
