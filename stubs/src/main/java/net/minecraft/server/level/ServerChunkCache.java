// Stand-in for Minecraft's ServerChunkCache: the server level's chunks and its chunk map.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkSource;

public class ServerChunkCache extends ChunkSource {
    public final ChunkMap chunkMap;
    ServerChunkCache(ServerLevel level) { chunkMap = new ChunkMap(level); }
}
