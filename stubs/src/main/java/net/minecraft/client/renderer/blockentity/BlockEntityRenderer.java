// Stand-in for Minecraft's BlockEntityRenderer: extracts a block entity's render state, then submits it.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.util.LightCoordsUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import org.jspecify.annotations.Nullable;

public interface BlockEntityRenderer<T extends BlockEntity, S extends BlockEntityRenderState> {
    S createRenderState();
    default void extractRenderState(T blockEntity, S state, float partialTick, Vec3 cameraPosition, ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress) {
        Level level = blockEntity.getLevel();
        state.blockPos = blockEntity.getBlockPos();
        state.blockState = blockEntity.getBlockState();
        state.lightCoords = level == null ? LightCoordsUtil.pack(15, 15)
                : LightCoordsUtil.pack(level.getBrightness(LightLayer.BLOCK, state.blockPos), level.getBrightness(LightLayer.SKY, state.blockPos));
    }
    void submit(S state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera);
}
