// Stand-in for Minecraft's SubmitNodeCollector: where renderers submit geometry, items and models for a frame.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.world.item.ItemStack;

public interface SubmitNodeCollector {
    @FunctionalInterface interface CustomGeometryRenderer { void render(PoseStack.Pose pose, VertexConsumer buffer); }

    void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer);
    void submitItem(PoseStack poseStack, ItemStack stack, boolean usesBlockLight, int lightCoords, int overlayCoords, int outlineColor);
    void submitModel(PoseStack poseStack, RenderType renderType, int lightCoords, int overlayCoords, int outlineColor);
}
