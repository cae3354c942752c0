// Stand-in for Fabric API's ClientPlayConnectionEvents.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;

public final class ClientPlayConnectionEvents {
    public static final Event<Join> JOIN = EventFactory.createArrayBacked(Join.class,
            listeners -> (handler, sender, client) -> { for (Join listener : listeners) listener.onPlayReady(handler, sender, client); });
    @FunctionalInterface public interface Join { void onPlayReady(ClientPacketListener handler, PacketSender sender, Minecraft client); }
}
