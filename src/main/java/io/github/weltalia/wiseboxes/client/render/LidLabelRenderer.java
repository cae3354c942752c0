package io.github.weltalia.wiseboxes.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;

import org.joml.Matrix4f;
import org.joml.Matrix4fc;

/**
 * Draws a box's labels on its lid, following the lid as it rises and turns
 * while the box opens.
 */
public final class LidLabelRenderer {

    /** Maps every face to the rotation that makes +y point at it. */
    private static final Map<Direction, Matrix4fc> FACING_ROTATIONS = new EnumMap<>(Direction.class);

    static {
        for (var facing : Direction.values())
            FACING_ROTATIONS.put(facing, new Matrix4f().rotation(facing.getRotation()));
    }

    /** Distance from the box's centre to the top of the closed lid. */
    private static final float LID_TOP = 0.5f;
    /** How far the lid rises when fully open. */
    private static final float LID_RISE = 0.5f;
    /** How far a lid turns between closed and open, in degrees. */
    private static final float LID_SPIN_DEGREES = 270f;
    /** Lift off the lid's surface, so the label doesn't fight with it. */
    private static final float GAP = 0.002f;

    /** The map drawing's size in pixels, and the background's border around it. */
    private static final float MAP_PIXELS = 128f;
    private static final float MAP_BORDER = 7f;
    private static final float MAP_BACKGROUND_PIXELS = MAP_PIXELS + 2 * MAP_BORDER;

    private static final RenderType MAP_BACKGROUND =
            RenderTypes.text(Identifier.withDefaultNamespace("textures/map/map_background.png"));

    /** The lid's facing, opening progress and light at submission time. */
    public record Lid(Direction facing, float progress, int light) {}

    private LidLabelRenderer() {
    }

    /** Submits every label on the lid, leaving the pose untouched. */
    public static void submit(Lid lid, List<LabelVisual> labels, PoseStack poseStack, SubmitNodeCollector collector) {
        if (labels.isEmpty()) return;
        var slots = LabelLayout.forLabels(labels.size(), labels.getFirst().light());
        for (var i = 0; i < slots.size(); i++)
            submitLabel(lid, labels.get(i), slots.get(i), poseStack, collector);
    }

    private static void submitLabel(Lid lid, LabelVisual visual, LabelLayout.Slot slot, PoseStack poseStack, SubmitNodeCollector collector) {
        if (!visual.showMap() && visual.item().isEmpty()) return;

        poseStack.pushPose();
        moveOntoLid(lid, visual, slot, poseStack);
        draw(lid, visual, slot, poseStack, collector);
        poseStack.popPose();
    }

    /** Takes the pose from block space to the label's own plane on the lid, slot applied. */
    private static void moveOntoLid(Lid lid, LabelVisual visual, LabelLayout.Slot slot, PoseStack poseStack) {
        var lift = visual.showMap() ? GAP : visual.depthBelowCentre() * slot.scale() + GAP;
        moveToLidPlane(lid, lift, poseStack);
        // The drawing is turned over to face up, so the slot's x is mirrored.
        poseStack.translate(-slot.x(), slot.y(), 0);
    }

    /**
     * Moves the pose onto the lid's plane: rotated to the box's facing, raised
     * with the lid's progress, spun with the lid and laid flat.
     */
    static void moveToLidPlane(Lid lid, float lift, PoseStack poseStack) {
        poseStack.translate(0.5f, 0.5f, 0.5f);
        poseStack.mulPose(FACING_ROTATIONS.get(lid.facing()));
        poseStack.translate(0, LID_TOP + LID_RISE * lid.progress() + lift, 0);
        poseStack.mulPose(LabelRotations.spinY(-LID_SPIN_DEGREES * lid.progress()));
        poseStack.mulPose(LabelRotations.LIE_FLAT);
    }

    /** Draws one label at its slot's size. */
    private static void draw(Lid lid, LabelVisual visual, LabelLayout.Slot slot, PoseStack poseStack, SubmitNodeCollector collector) {
        var blockLight = visual.light().apply(lid.light());

        if (visual.showMap()) {
            submitMap(visual, slot.mapSize(), blockLight, poseStack, collector);
            return;
        }
        poseStack.scale(slot.scale(), slot.scale(), slot.scale());
        visual.item().submit(poseStack, collector, blockLight, OverlayTexture.NO_OVERLAY, 0);
    }

    private static void submitMap(LabelVisual visual, float size, int blockLight, PoseStack poseStack, SubmitNodeCollector collector) {
        poseStack.mulPose(LabelRotations.HALF_TURN_Z);
        var scale = size / MAP_BACKGROUND_PIXELS;
        poseStack.scale(scale, scale, scale);
        poseStack.translate(-MAP_PIXELS / 2, -MAP_PIXELS / 2, 0);

        collector.submitCustomGeometry(poseStack, MAP_BACKGROUND,
                (pose, buffer) -> addMapBackground(pose, buffer, blockLight));

        Minecraft.getInstance().getMapRenderer()
                .render(visual.map(), poseStack, collector, true, blockLight);
    }

    /** The map background texture, reaching past the drawing by its border on every side. */
    private static void addMapBackground(PoseStack.Pose pose, VertexConsumer buffer, int blockLight) {
        float big = MAP_BORDER, small = -MAP_BORDER;
        buffer.addVertex(pose, small, MAP_PIXELS + big, 0).setColor(-1).setUv(0, 1).setLight(blockLight);
        buffer.addVertex(pose, MAP_PIXELS + big, MAP_PIXELS + big, 0).setColor(-1).setUv(1, 1).setLight(blockLight);
        buffer.addVertex(pose, MAP_PIXELS + big, small, 0).setColor(-1).setUv(1, 0).setLight(blockLight);
        buffer.addVertex(pose, small, small, 0).setColor(-1).setUv(0, 0).setLight(blockLight);
    }
}
