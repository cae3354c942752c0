// Stand-in for Minecraft's LevelRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.phys.*;

public class LevelRenderer {
    private static final double RANGE = 64;
    private final LevelRenderState levelRenderState = new LevelRenderState();
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?, ?>> renderers = new HashMap<>();

    public LevelRenderState renderFrame(ClientLevel level, Vec3 camera, SubmitNodeCollector collector) {
        levelRenderState.haveGlowingEntities = false;
        for (LevelChunk chunk : List.copyOf(level.getChunkSource().chunks()))
            for (BlockEntity blockEntity : List.copyOf(chunk.getBlockEntities().values())) {
                BlockEntityRenderer<?, ?> renderer = renderer(blockEntity.getType());
                // Every renderer is culled at one fixed 64-block radius, whereas Minecraft asks
                // each renderer for its own view distance.
                if (renderer != null && Vec3.atCenterOf(blockEntity.getBlockPos()).distanceToSqr(camera) < RANGE * RANGE)
                    submit(blockEntity, renderer, camera, collector);
            }
        return levelRenderState;
    }
    private BlockEntityRenderer<?, ?> renderer(BlockEntityType<?> type) {
        BlockEntityRendererProvider<?, ?> provider = BlockEntityRenderers.providers().get(type);
        return provider == null ? null : renderers.computeIfAbsent(type, t -> provider.create(new BlockEntityRendererProvider.Context()));
    }
    @SuppressWarnings("unchecked")
    private <T extends BlockEntity, S extends BlockEntityRenderState> void submit(BlockEntity blockEntity, BlockEntityRenderer<T, S> renderer, Vec3 camera, SubmitNodeCollector collector) {
        S state = renderer.createRenderState();
        // The partial tick is fixed at 1 and no crumbling overlay is passed, unlike Minecraft,
        // which passes the frame's values.
        renderer.extractRenderState((T) blockEntity, state, 1f, camera, null);
        BlockPos pos = blockEntity.getBlockPos();
        PoseStack poseStack = new PoseStack();
        poseStack.translate((float) (pos.getX() - camera.x()), (float) (pos.getY() - camera.y()), (float) (pos.getZ() - camera.z()));
        renderer.submit(state, poseStack, collector, levelRenderState.cameraRenderState);
    }
}
