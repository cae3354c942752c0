// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);
    private final List<ServerPlayer> players = new ArrayList<>();

    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
    public MinecraftServer getServer() { return server; }
    @Override public ServerChunkCache getChunkSource() { return chunkSource; }
    public List<ServerPlayer> players() { return players; }

    /**
     * Sends at once to every player in the level, while Minecraft queues the change and sends it
     * later to players tracking the chunk.
     */
    @Override public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        broadcast(new ClientboundBlockUpdatePacket(pos, newState));
        BlockEntity blockEntity = getBlockEntity(pos);
        Packet<?> data = blockEntity == null ? null : blockEntity.getUpdatePacket();
        if (data != null) broadcast(data);
    }
    @Override public void blockEvent(BlockPos pos, Block block, int id, int param) {
        super.blockEvent(pos, block, id, param);
        broadcast(new ClientboundBlockEventPacket(pos, id, param));
    }
    private void broadcast(Packet<?> packet) { players.forEach(player -> player.connection.send(packet)); }
}
