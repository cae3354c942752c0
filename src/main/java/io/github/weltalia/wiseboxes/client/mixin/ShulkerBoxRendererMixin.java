/*
 * Works across two passes of the renderer that share data through the render state, seen as a
 * ShulkerLabelRenderState. extractRenderState stores the labels, the lid fill and the found
 * outline there, and the submit pass reads them back. The outline takes one extra hop through an
 * instance field: the HEAD hook of submit copies it into the field, and the ModifyArg on the inner
 * model submit in the same call reads it. The argument change is only right if the HEAD hook has
 * run first in that call.
 */
package io.github.weltalia.wiseboxes.client.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import io.github.weltalia.wiseboxes.client.render.FillGauge;
import io.github.weltalia.wiseboxes.client.render.FoundOutline;
import io.github.weltalia.wiseboxes.client.render.LabelRenderCache;
import io.github.weltalia.wiseboxes.client.render.LidLabelRenderer;
import io.github.weltalia.wiseboxes.client.render.ShulkerLabelRenderState;

import java.util.List;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.ShulkerBoxRenderer;
import net.minecraft.client.renderer.blockentity.state.ShulkerBoxRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Fills the shulker box's label state as {@code BarrelLabelRenderer} does for barrels, draws the
 * labels and the fill gauge on the lid, and submits the box model with the found outline.
 */
@Mixin(ShulkerBoxRenderer.class)
public abstract class ShulkerBoxRendererMixin {

    /**
     * Descriptor of the submit overload that takes a state; the HEAD, invoke and TAIL hooks all
     * target it, so they act within one call.
     */
    @Unique private static final String SUBMIT_STATE = "submit(Lnet/minecraft/client/renderer/blockentity/state/ShulkerBoxRenderState;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;Lnet/minecraft/client/renderer/state/level/CameraRenderState;)V";

    /**
     * Valid only from the start of one submit call to its inner model submit; every submit call
     * overwrites it at HEAD before it is read.
     */
    @Unique private int wiseboxes$outline;

    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void wiseboxes$extractLabels(ShulkerBoxBlockEntity box, ShulkerBoxRenderState state, float partialTicks,
            Vec3 cameraPosition, ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress, CallbackInfo ci) {
        ShulkerLabelRenderState labels = ShulkerLabelRenderState.of(state);
        // Labels and fill are resolved only for boxes LabelRenderCache.isNear accepts for this
        // camera position; far boxes get an empty list and zero fill, while the outline is
        // extracted at any distance.
        boolean near = LabelRenderCache.isNear(box.getBlockPos(), cameraPosition);
        labels.wiseboxes$setLabels(near ? LabelRenderCache.resolve(box) : List.of());
        labels.wiseboxes$setFill(near ? FillGauge.lidFill(box) : 0f);
        labels.wiseboxes$setOutline(FoundOutline.extract(box));
    }

    @Inject(method = SUBMIT_STATE, at = @At("HEAD"))
    private void wiseboxes$takeOutline(ShulkerBoxRenderState state, PoseStack poseStack, SubmitNodeCollector collector,
            CameraRenderState camera, CallbackInfo ci) {
        wiseboxes$outline = ShulkerLabelRenderState.of(state).wiseboxes$getOutline();
    }

    @ModifyArg(method = SUBMIT_STATE, at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/blockentity/ShulkerBoxRenderer;submit(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;IILnet/minecraft/core/Direction;FLnet/minecraft/client/renderer/feature/ModelFeatureRenderer$CrumblingOverlay;Lnet/minecraft/client/resources/model/Material;I)V"), index = 8)
    private int wiseboxes$outlineModel(int outline) {
        return wiseboxes$outline;
    }

    @Inject(method = SUBMIT_STATE, at = @At("TAIL"))
    private void wiseboxes$submitLabels(ShulkerBoxRenderState state, PoseStack poseStack, SubmitNodeCollector collector,
            CameraRenderState camera, CallbackInfo ci) {
        ShulkerLabelRenderState labels = ShulkerLabelRenderState.of(state);
        // One Lid built from the facing, opening progress and light is given to both the label and
        // fill-gauge drawers, so both follow the same lid; this runs at TAIL, after the box model
        // is submitted.
        LidLabelRenderer.Lid lid = new LidLabelRenderer.Lid(state.direction, state.progress, state.lightCoords);
        LidLabelRenderer.submit(lid, labels.wiseboxes$getLabels(), poseStack, collector);
        FillGauge.submitLid(lid, labels.wiseboxes$getFill(), poseStack, collector);
    }
}
