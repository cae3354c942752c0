// Stand-in for Minecraft's ClientboundMapItemDataPacket: a map's colours.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.saveddata.maps.MapId;

public record ClientboundMapItemDataPacket(MapId mapId, byte[] colors) implements Packet<ClientGamePacketListener> {
    @Override public void handle(ClientGamePacketListener listener) { listener.handleMapItemData(this); }
}
