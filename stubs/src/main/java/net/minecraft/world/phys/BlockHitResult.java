// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
    private final BlockPos pos;
    /**
     * Location and direction are discarded; only the block position is kept.
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos) { this.pos = pos; }
    public BlockPos getBlockPos() { return pos; }
}
