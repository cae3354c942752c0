// Stand-in for Minecraft's ItemStackRenderState.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.cuboid.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import org.joml.Matrix4f;
import org.joml.Matrix4fc;

public class ItemStackRenderState {
    private LayerRenderState[] layers = { new LayerRenderState() };
    private int activeLayerCount;

    public LayerRenderState newLayer() {
        if (activeLayerCount == layers.length) {
            layers = Arrays.copyOf(layers, layers.length * 2);
            for (int i = activeLayerCount; i < layers.length; i++) layers[i] = new LayerRenderState();
        }
        return layers[activeLayerCount++];
    }
    /**
     * Ignores the element, whereas Minecraft records it to tell rendered states apart.
     */
    public void appendModelIdentityElement(Object element) {}
    public boolean isEmpty() { return activeLayerCount == 0; }
    public void clear() {
        for (int i = 0; i < activeLayerCount; i++) layers[i].clear();
        activeLayerCount = 0;
    }
    public AABB getModelBoundingBox() {
        double[] box = new double[6];
        for (int i = 0; i < activeLayerCount; i++) {
            AABB b = layers[i].bounds;
            double[] next = { b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ };
            for (int k = 0; k < 6; k++) box[k] = i == 0 ? next[k] : k < 3 ? Math.min(box[k], next[k]) : Math.max(box[k], next[k]);
        }
        return new AABB(box[0], box[1], box[2], box[3], box[4], box[5]);
    }
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords, int outlineColor) {
        for (int i = 0; i < activeLayerCount; i++) layers[i].submit(poseStack, collector, lightCoords, overlayCoords, outlineColor);
    }

    public static class LayerRenderState {
        private static final AABB NO_BOUNDS = new AABB(0, 0, 0, 0, 0, 0);
        private ItemTransform itemTransform = ItemTransform.NO_TRANSFORM;
        private final Matrix4f localTransform = new Matrix4f();
        private boolean usesBlockLight = true;
        private ItemStack stack = ItemStack.EMPTY;
        private AABB bounds = NO_BOUNDS;

        public void setItemTransform(ItemTransform transform) { itemTransform = transform; }
        public void setLocalTransform(Matrix4fc transform) { localTransform.set(transform); }
        public void setUsesBlockLight(boolean uses) { usesBlockLight = uses; }
        void setModel(ItemStack stack, AABB bounds) { this.stack = stack; this.bounds = bounds; }
        public void clear() {
            itemTransform = ItemTransform.NO_TRANSFORM;
            localTransform.identity();
            usesBlockLight = true;
            stack = ItemStack.EMPTY;
            bounds = NO_BOUNDS;
        }
        public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords, int outlineColor) {
            poseStack.pushPose();
            // Always applies the right-hand transform, since false is passed as the left-hand
            // flag.
            itemTransform.apply(false, poseStack.last());
            poseStack.mulPose(localTransform);
            // Hands the whole stack to the collector, whereas Minecraft submits the layer's baked
            // quads, render type, tints and foil.
            collector.submitItem(poseStack, stack, usesBlockLight, lightCoords, overlayCoords, outlineColor);
            poseStack.popPose();
        }
    }
}
