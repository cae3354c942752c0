// Stand-in for Minecraft's ClientboundBlockEventPacket: a block event such as a shulker box opening.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;

public record ClientboundBlockEventPacket(BlockPos pos, int id, int param) implements Packet<ClientGamePacketListener> {
    @Override public void handle(ClientGamePacketListener listener) { listener.handleBlockEvent(this); }
}
