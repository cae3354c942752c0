// Stand-in for Minecraft's ClientboundMapItemDataPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.*;
import net.minecraft.world.level.saveddata.maps.*;

/**
 * Only the map id and a raw colour array are carried, where Minecraft's packet also has scale,
 * lock state, decorations and an optional colour patch.
 */
public record ClientboundMapItemDataPacket(MapId mapId, byte[] colors) implements Packet<ClientGamePacketListener> {
    @Override public void handle(ClientGamePacketListener listener) { listener.handleMapItemData(this); }
}
