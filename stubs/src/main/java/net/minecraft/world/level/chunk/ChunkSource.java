// Stand-in for Minecraft's ChunkSource.
package net.minecraft.world.level.chunk;

import java.util.*;
import net.minecraft.world.level.*;
import org.jspecify.annotations.*;

public class ChunkSource {
    private final Map<ChunkPos, LevelChunk> chunks = new LinkedHashMap<>();
    public @Nullable LevelChunk getChunkNow(int x, int z) { return chunks.get(new ChunkPos(x, z)); }
    /**
     * Makes an empty chunk on demand, with no loading or world generation.
     */
    public LevelChunk getChunk(int x, int z) { return chunks.computeIfAbsent(new ChunkPos(x, z), k -> new LevelChunk()); }
    public Collection<LevelChunk> chunks() { return chunks.values(); }
}
