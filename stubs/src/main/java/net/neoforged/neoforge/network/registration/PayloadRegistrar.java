// Stand-in for NeoForge's PayloadRegistrar: registers payload codecs per direction and the server's handlers.
package net.neoforged.neoforge.network.registration;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.protocol.game.ClientboundCustomPayloadPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import standin.Channels;

public class PayloadRegistrar {
    /** Optional channels may be missing on the other side; here a missing channel always drops the payload. */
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
