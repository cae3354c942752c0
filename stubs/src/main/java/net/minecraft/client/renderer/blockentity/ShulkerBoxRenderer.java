// Stand-in for Minecraft's ShulkerBoxRenderer.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.client.renderer.feature.*;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import org.jspecify.annotations.*;

public class ShulkerBoxRenderer implements BlockEntityRenderer<ShulkerBoxBlockEntity, ShulkerBoxRenderState> {
    public ShulkerBoxRenderer(BlockEntityRendererProvider.Context context) {}

    @Override public ShulkerBoxRenderState createRenderState() { return new ShulkerBoxRenderState(); }
    @Override public void extractRenderState(ShulkerBoxBlockEntity box, ShulkerBoxRenderState state, float partialTick, Vec3 cameraPosition, ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress) {
        BlockEntityRenderer.super.extractRenderState(box, state, partialTick, cameraPosition, breakProgress);
        state.direction = box.getBlockState().getValue(ShulkerBoxBlock.FACING);
        state.color = box.getColor();
        state.progress = box.getProgress(partialTick);
    }
    @Override public void submit(ShulkerBoxRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        // Builds a plain texture path, whereas Minecraft takes the shulker material from its
        // atlas.
        String texture = "textures/entity/shulker/shulker" + (state.color == null ? "" : "_" + state.color.getSerializedName()) + ".png";
        submit(poseStack, collector, state.lightCoords, OverlayTexture.NO_OVERLAY, state.direction, state.progress, null, new Material(Identifier.withDefaultNamespace(texture)), 0);
    }
    /**
     * Progress and the break overlay are ignored, so the lid never opens; Minecraft animates the
     * lid and adds the crumbling overlay.
     */
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords, Direction facing, float progress, ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress, Material material, int outlineColor) {
        poseStack.pushPose();
        poseStack.translate(0.5f, 0.5f, 0.5f);
        poseStack.mulPose(facing.getRotation());
        poseStack.translate(-0.5f, -0.5f, -0.5f);
        collector.submitModel(poseStack, RenderTypes.entityCutout(material.texture()), lightCoords, overlayCoords, outlineColor);
        poseStack.popPose();
    }
}
