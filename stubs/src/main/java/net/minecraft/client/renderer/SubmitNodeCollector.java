// Stand-in for Minecraft's SubmitNodeCollector.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.world.item.*;

/**
 * Only three simplified submit calls exist here; Minecraft's collector has many more, with
 * different arguments.
 */
public interface SubmitNodeCollector {
    @FunctionalInterface interface CustomGeometryRenderer { void render(PoseStack.Pose pose, VertexConsumer buffer); }

    void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer);
    void submitItem(PoseStack poseStack, ItemStack stack, boolean usesBlockLight, int lightCoords, int overlayCoords, int outlineColor);
    void submitModel(PoseStack poseStack, RenderType renderType, int lightCoords, int overlayCoords, int outlineColor);
}
