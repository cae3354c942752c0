// Stand-in for Minecraft's BlockEntityRenderState.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityRenderState {
    public BlockPos blockPos = new BlockPos(0, 0, 0);
    public BlockState blockState = Blocks.AIR.defaultBlockState();
    public int lightCoords;
}
