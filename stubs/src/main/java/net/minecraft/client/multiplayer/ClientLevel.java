// Stand-in for Minecraft's ClientLevel: the client's copy of the level, filled only from packets.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkSource;

public class ClientLevel extends Level {
    private final ChunkSource chunkSource = new ChunkSource();
    public ClientLevel() { super(true); }
    @Override public ChunkSource getChunkSource() { return chunkSource; }
}
