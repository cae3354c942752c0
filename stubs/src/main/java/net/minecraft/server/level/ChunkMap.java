// Stand-in for Minecraft's ChunkMap: which players see which chunks.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.world.level.ChunkPos;

public class ChunkMap {
    public static final int VIEW_DISTANCE = 8;
    private final ServerLevel level;

    ChunkMap(ServerLevel level) { this.level = level; }
    /** Players within view distance of the chunk; with {@code onlyOnEdge}, only those exactly at its edge. */
    public List<ServerPlayer> getPlayers(ChunkPos pos, boolean onlyOnEdge) {
        return level.players().stream().filter(player -> {
            ChunkPos at = ChunkPos.containing(player.blockPosition());
            int distance = Math.max(Math.abs(at.x() - pos.x()), Math.abs(at.z() - pos.z()));
            return onlyOnEdge ? distance == VIEW_DISTANCE : distance <= VIEW_DISTANCE;
        }).toList();
    }
}
