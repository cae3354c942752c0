// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import standin.*;

public final class ClientPlayNetworking {
    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        Channels.onClient(type, payload -> handler.receive(payload, Minecraft::getInstance));
    }
    public static boolean canSend(CustomPacketPayload.Type<?> type) { return Minecraft.getInstance().getConnection() != null && Channels.serverReceives(type); }
    /**
     * With no connection this stub throws NullPointerException, where Fabric API throws
     * IllegalStateException.
     */
    public static void send(CustomPacketPayload payload) { Minecraft.getInstance().getConnection().send(payload); }
    @FunctionalInterface public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); }
    @FunctionalInterface public interface Context { Minecraft client(); }
}
