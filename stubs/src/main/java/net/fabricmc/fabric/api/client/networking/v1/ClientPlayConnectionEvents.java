// Stand-in for Fabric API's ClientPlayConnectionEvents: the client joining a world.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;

public final class ClientPlayConnectionEvents {
    public static final Event<Join> JOIN = EventFactory.createArrayBacked(Join.class,
            listeners -> (handler, sender, client) -> { for (Join listener : listeners) listener.onPlayReady(handler, sender, client); });
    @FunctionalInterface public interface Join { void onPlayReady(ClientPacketListener handler, PacketSender sender, Minecraft client); }
    private ClientPlayConnectionEvents() {}
}
