// Stand-in for Minecraft's LevelChunk.
package net.minecraft.world.level.chunk;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class LevelChunk {
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();

    public Map<BlockPos, BlockEntity> getBlockEntities() { return blockEntities; }
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockState setBlockState(BlockPos pos, BlockState state) {
        // Returns the previous state even when it equals the new one; Minecraft's setBlockState
        // returns null in that case.
        BlockState old = state.isAir() ? states.remove(pos) : states.put(pos, state);
        return old != null ? old : Blocks.AIR.defaultBlockState();
    }
}
