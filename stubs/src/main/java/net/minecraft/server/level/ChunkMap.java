// Stand-in for Minecraft's ChunkMap.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.level.*;

public class ChunkMap {
    public static final int VIEW_DISTANCE = 8;
    private final ServerLevel level;

    ChunkMap(ServerLevel level) { this.level = level; }
    public List<ServerPlayer> getPlayers(ChunkPos pos, boolean onlyOnEdge) {
        return level.players().stream().filter(player -> {
            ChunkPos at = ChunkPos.containing(player.blockPosition());
            int distance = Math.max(Math.abs(at.x() - pos.x()), Math.abs(at.z() - pos.z()));
            return onlyOnEdge ? distance == VIEW_DISTANCE : distance <= VIEW_DISTANCE;
        }).toList();
    }
}
