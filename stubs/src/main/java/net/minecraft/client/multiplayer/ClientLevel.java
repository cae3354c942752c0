// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;

public class ClientLevel extends Level {
    private final ChunkSource chunkSource = new ChunkSource();
    public ClientLevel() { super(true); }
    @Override public ChunkSource getChunkSource() { return chunkSource; }
}
