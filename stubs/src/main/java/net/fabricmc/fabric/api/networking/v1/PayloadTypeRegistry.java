// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import standin.*;

public interface PayloadTypeRegistry<B> {
    <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super B, T> codec);
    static PayloadTypeRegistry<RegistryFriendlyByteBuf> serverboundPlay() { return new Direction(true); }
    static PayloadTypeRegistry<RegistryFriendlyByteBuf> clientboundPlay() { return new Direction(false); }

    record Direction(boolean toServer) implements PayloadTypeRegistry<RegistryFriendlyByteBuf> {
        /**
         * Returns nothing here; Fabric API's register returns the registered TypeAndCodec.
         */
        @Override public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) { Channels.codec(toServer, type, codec); }
    }
}
