// Stand-in for Minecraft's ChunkSource: the loaded chunks of a level (a chunk loads when a block is set in it).
package net.minecraft.world.level.chunk;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.ChunkPos;
import org.jspecify.annotations.Nullable;

public class ChunkSource {
    private final Map<ChunkPos, LevelChunk> chunks = new LinkedHashMap<>();
    public @Nullable LevelChunk getChunkNow(int x, int z) { return chunks.get(new ChunkPos(x, z)); }
    public LevelChunk getChunk(int x, int z) { return chunks.computeIfAbsent(new ChunkPos(x, z), LevelChunk::new); }
    public Collection<LevelChunk> chunks() { return chunks.values(); }
}
