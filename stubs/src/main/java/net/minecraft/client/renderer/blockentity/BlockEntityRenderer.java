// Stand-in for Minecraft's BlockEntityRenderer.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.client.renderer.feature.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import org.jspecify.annotations.*;

public interface BlockEntityRenderer<T extends BlockEntity, S extends BlockEntityRenderState> {
    S createRenderState();
    /**
     * The break progress argument is ignored here, whereas Minecraft's default also stores it in
     * the state.
     */
    default void extractRenderState(T blockEntity, S state, float partialTick, Vec3 cameraPosition, ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress) {
        Level level = blockEntity.getLevel();
        state.blockPos = blockEntity.getBlockPos();
        state.blockState = blockEntity.getBlockState();
        state.lightCoords = level == null ? LightCoordsUtil.pack(15, 15)
                : LightCoordsUtil.pack(level.getBrightness(LightLayer.BLOCK, state.blockPos), level.getBrightness(LightLayer.SKY, state.blockPos));
    }
    void submit(S state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera);
}
