// Stand-in for Minecraft's ClientboundCustomPayloadPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.common.custom.*;

public record ClientboundCustomPayloadPacket(CustomPacketPayload payload) implements Packet<ClientGamePacketListener> {
    @Override public void handle(ClientGamePacketListener listener) { listener.handleCustomPayload(this); }
}
