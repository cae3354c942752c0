// Stand-in for Minecraft's ClientboundCustomPayloadPacket: a mod payload for the client.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record ClientboundCustomPayloadPacket(CustomPacketPayload payload) implements Packet<ClientGamePacketListener> {
    @Override public void handle(ClientGamePacketListener listener) { listener.handleCustomPayload(this); }
}
