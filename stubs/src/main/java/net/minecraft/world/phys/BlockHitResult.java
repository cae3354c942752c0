// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos pos;
    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos) { super(location); this.direction = direction; this.pos = pos; }
    public BlockPos getBlockPos() { return pos; }
}
