// Stand-in for Minecraft's MapItemSavedData: a map's 128x128 colours, sent to the players holding it when they change.
package net.minecraft.world.level.saveddata.maps;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundMapItemDataPacket;
import net.minecraft.world.entity.player.Player;
import org.jspecify.annotations.Nullable;

public class MapItemSavedData {
    public final byte[] colors;
    private final Map<Player, HoldingPlayer> carriedBy = new HashMap<>();

    public MapItemSavedData() { this(new byte[128 * 128]); }
    public MapItemSavedData(byte[] colors) { this.colors = colors; }
    public void setColor(int x, int z, byte color) {
        colors[x + z * 128] = color;
        carriedBy.values().forEach(holder -> holder.dirty = true);
    }
    public HoldingPlayer getHoldingPlayer(Player player) { return carriedBy.computeIfAbsent(player, HoldingPlayer::new); }
    public @Nullable Packet<?> getUpdatePacket(MapId id, Player player) {
        HoldingPlayer holder = carriedBy.get(player);
        if (holder == null || !holder.dirty) return null;
        holder.dirty = false;
        return new ClientboundMapItemDataPacket(id, colors.clone());
    }

    public static final class HoldingPlayer {
        public final Player player;
        private boolean dirty = true;
        HoldingPlayer(Player player) { this.player = player; }
    }
}
