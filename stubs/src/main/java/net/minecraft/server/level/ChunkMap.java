// Stand-in for Minecraft's ChunkMap.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.level.*;

public class ChunkMap {
    private final ServerLevel level;

    ChunkMap(ServerLevel level) { this.level = level; }
    /**
     * Unlike Minecraft, onlyOnEdge is ignored and a fixed 8-chunk radius replaces view distance.
     */
    public List<ServerPlayer> getPlayers(ChunkPos pos, boolean onlyOnEdge) {
        return level.players().stream().filter(player -> {
            ChunkPos at = ChunkPos.containing(player.blockPosition());
            return Math.max(Math.abs(at.x() - pos.x()), Math.abs(at.z() - pos.z())) <= 8;
        }).toList();
    }
}
