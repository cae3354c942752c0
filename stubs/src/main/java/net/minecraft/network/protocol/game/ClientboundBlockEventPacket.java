// Stand-in for Minecraft's ClientboundBlockEventPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.core.*;
import net.minecraft.network.protocol.*;

/**
 * Minecraft's packet also carries the block, which this record lacks.
 */
public record ClientboundBlockEventPacket(BlockPos pos, int id, int param) implements Packet<ClientGamePacketListener> {
    @Override public void handle(ClientGamePacketListener listener) { listener.handleBlockEvent(this); }
}
