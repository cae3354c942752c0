// Stand-in for Minecraft's MapItemSavedData.
package net.minecraft.world.level.saveddata.maps;

import java.util.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.entity.player.*;
import org.jspecify.annotations.*;

public class MapItemSavedData {
    public final byte[] colors;
    private final Map<Player, HoldingPlayer> carriedBy = new HashMap<>();

    public MapItemSavedData() { this(new byte[128 * 128]); }
    public MapItemSavedData(byte[] colors) { this.colors = colors; }
    public void setColor(int x, int z, byte color) {
        colors[x + z * 128] = color;
        carriedBy.values().forEach(holder -> holder.dirty = true);
    }
    public HoldingPlayer getHoldingPlayer(Player player) { return carriedBy.computeIfAbsent(player, p -> new HoldingPlayer()); }
    public @Nullable Packet<?> getUpdatePacket(MapId id, Player player) {
        HoldingPlayer holder = carriedBy.get(player);
        if (holder == null || !holder.dirty) return null;
        holder.dirty = false;
        // Sends a copy of the whole 128 by 128 colour grid; Minecraft sends only the changed patch
        // and the decorations.
        return new ClientboundMapItemDataPacket(id, colors.clone());
    }

    public static final class HoldingPlayer {
        private boolean dirty = true;
    }
}
