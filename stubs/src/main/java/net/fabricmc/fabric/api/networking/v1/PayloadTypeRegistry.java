// Stand-in for Fabric API's PayloadTypeRegistry: the stream codec of each payload type, per direction.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import standin.Channels;

public interface PayloadTypeRegistry<B> {
    <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super B, T> codec);
    static PayloadTypeRegistry<RegistryFriendlyByteBuf> serverboundPlay() { return new Direction(true); }
    static PayloadTypeRegistry<RegistryFriendlyByteBuf> clientboundPlay() { return new Direction(false); }

    record Direction(boolean toServer) implements PayloadTypeRegistry<RegistryFriendlyByteBuf> {
        @Override public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) { Channels.codec(toServer, type, codec); }
    }
}
