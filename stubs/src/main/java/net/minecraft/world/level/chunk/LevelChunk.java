// Stand-in for Minecraft's LevelChunk: the blocks and block entities of one 16x16 column.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk {
    private final ChunkPos pos;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();

    public LevelChunk(ChunkPos pos) { this.pos = pos; }
    public ChunkPos getPos() { return pos; }
    public Map<BlockPos, BlockEntity> getBlockEntities() { return blockEntities; }
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockState setBlockState(BlockPos pos, BlockState state) {
        BlockState old = state.isAir() ? states.remove(pos) : states.put(pos, state);
        return old != null ? old : Blocks.AIR.defaultBlockState();
    }
}
