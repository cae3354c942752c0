// Stand-in for NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;
import standin.*;

public class PayloadRegistrar {
    /**
     * Returns this unchanged, so nothing is marked optional here; in NeoForge, optional() makes
     * the payloads registered through its result not required on the other side.
     */
    public PayloadRegistrar optional() { return this; }
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        Channels.codec(true, type, codec);
        Channels.onServer(type, (payload, player) -> handler.handle(payload, context(player)));
        return this;
    }
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
        Channels.codec(false, type, codec);
        return this;
    }
    private static IPayloadContext context(ServerPlayer player) {
        return new IPayloadContext() {
            @Override public Player player() { return player; }
            @Override public void reply(CustomPacketPayload payload) { player.connection.send(new ClientboundCustomPayloadPacket(payload)); }
        };
    }
}
