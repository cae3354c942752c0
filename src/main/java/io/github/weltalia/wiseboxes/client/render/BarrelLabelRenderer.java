package io.github.weltalia.wiseboxes.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.LightCoordsUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

/**
 * Draws a barrel's labels and fill gauge on its facing side, which plays the
 * part of a lid. Labels and gauge are only resolved while the camera is near.
 */
public final class BarrelLabelRenderer implements BlockEntityRenderer<BarrelBlockEntity, BarrelLabelRenderer.State> {
    public static final class State extends BlockEntityRenderState {
        public List<LabelVisual> labels = List.of();
        public float fill;
        public Direction facing = Direction.NORTH;
        public int faceLight;
    }

    @Override
    public State createRenderState() {
        return new State();
    }

    @Override
    public void extractRenderState(BarrelBlockEntity barrel,
                                   State state,
                                   float partialTicks,
                                   Vec3 cameraPosition,
                                   ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress) {
        BlockEntityRenderer.super.extractRenderState(barrel, state, partialTicks, cameraPosition, breakProgress);
        boolean near = LabelRenderCache.isNear(barrel.getBlockPos(), cameraPosition);

        state.labels = near ? LabelRenderCache.resolve(barrel) : List.of();
        state.fill = near ? FillGauge.lidFill(barrel) : 0f;
        state.facing = barrel.getBlockState().getValue(BarrelBlock.FACING);
        state.faceLight = lightInFront(barrel.getLevel(), barrel.getBlockPos().relative(state.facing));
    }

    @Override
    public void submit(State state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        // The barrel's facing side serves as the lid for both the labels and the gauge.
        LidLabelRenderer.Lid face = new LidLabelRenderer.Lid(state.facing, 0f, state.faceLight);

        LidLabelRenderer.submit(face, state.labels, poseStack, collector);
        FillGauge.submitLid(face, state.fill, poseStack, collector);
    }

    /** The packed light of the block in front of the face, or full brightness without a level. */
    private static int lightInFront(@Nullable Level level, BlockPos front) {
        return level == null
                ? LightCoordsUtil.FULL_BRIGHT
                : LightCoordsUtil.pack(level.getBrightness(LightLayer.BLOCK, front),
                        level.getBrightness(LightLayer.SKY, front));
    }
}
