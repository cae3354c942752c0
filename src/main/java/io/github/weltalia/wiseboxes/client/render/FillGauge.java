package io.github.weltalia.wiseboxes.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import io.github.weltalia.wiseboxes.core.ContentsSummary;
import io.github.weltalia.wiseboxes.core.LabelItems;
import io.github.weltalia.wiseboxes.core.LabeledContainer;
import io.github.weltalia.wiseboxes.core.config.ClientConfig;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;

import org.jspecify.annotations.Nullable;

/**
 * The fill gauge - drawn on a lid, or as an item's stack bar.
 * <p>
 * The lid form is a thin bar: the filled part in the bar color (red when full),
 * the rest in the background color.
 */
public final class FillGauge {
    private static final int BAR_COLOR = ARGB.colorFromFloat(1.0f, 0.44f, 0.53f, 1.0f);
    private static final int FULL_BAR_COLOR = ARGB.colorFromFloat(1.0f, 1.0f, 0.33f, 0.33f);
    private static final int BACKGROUND = ARGB.colorFromFloat(1.0f, 0.0f, 0.0f, 0.0f);
    private static final int ITEM_BAR_WIDTH = 13;

    private static final RenderType LID_GAUGE =
            RenderTypes.text(Identifier.fromNamespaceAndPath("wiseboxes", "textures/misc/white.png"));

    private static final float HALF_WIDTH = 0.4375f;
    private static final float TOP = 0.445f;
    private static final float BOTTOM = 0.470f;

    /** Lifts the gauge off the lid plane. */
    private static final float LIFT = 0.002f;

    private FillGauge() {
    }

    /** How full a block's lid gauge should read, or {@code 0} when the setting hides it. */
    public static float lidFill(RandomizableContainerBlockEntity box) {
        boolean labeled = LabeledContainer.of(box).wiseboxes$getLabels().hasLabels();
        float fill = LabeledContainer.of(box).wiseboxes$contents().summary().fill();

        return ClientConfig.get().showsLidGauge(labeled) ? fill : 0f;
    }

    /** Submits the fill gauge on {@code lid}. Does nothing at no fill at all. */
    public static void submitLid(LidLabelRenderer.Lid lid,
                                 float fill,
                                 PoseStack poseStack,
                                 SubmitNodeCollector collector) {
        if (fill <= 0f) {
            return;
        }

        poseStack.pushPose();
        // The lid's own plane - see LidLabelRenderer.
        LidLabelRenderer.moveToLidPlane(lid, LIFT, poseStack);
        poseStack.mulPose(LabelRotations.HALF_TURN_Z);

        collector.submitCustomGeometry(poseStack, LID_GAUGE,
                (pose, buffer) -> addLidGauge(pose, buffer, fill, lid.light()));
        poseStack.popPose();
    }

    private static void addLidGauge(PoseStack.Pose pose, VertexConsumer buffer, float fill, int light) {
        float split = -HALF_WIDTH + 2f * HALF_WIDTH * fill;
        int fillColor = fill >= 1f ? FULL_BAR_COLOR : BAR_COLOR;

        addQuad(pose, buffer, -HALF_WIDTH, split, fillColor, light);
        addQuad(pose, buffer, split, HALF_WIDTH, BACKGROUND, light);
    }

    private static void addQuad(PoseStack.Pose pose, VertexConsumer buffer,
                                float left, float right, int color, int light) {
        buffer.addVertex(pose, left, BOTTOM, 0f).setColor(color).setUv(0f, 1f).setLight(light);
        buffer.addVertex(pose, right, BOTTOM, 0f).setColor(color).setUv(1f, 1f).setLight(light);
        buffer.addVertex(pose, right, TOP, 0f).setColor(color).setUv(1f, 0f).setLight(light);
        buffer.addVertex(pose, left, TOP, 0f).setColor(color).setUv(0f, 0f).setLight(light);
    }

    /**
     * The item form: a stack bar in the shulker box's own slot.
     * <p>
     * Not drawn when the stack already shows its own bar.
     */
    public static void drawItemBar(GuiGraphicsExtractor graphics, ItemStack stack, int x, int y) {
        var summary = itemBar(stack);
        if (summary == null || stack.isBarVisible()) {
            return;
        }

        int left = x + 2;
        int top = y + 13;
        int width = Math.min(1 + (int) (summary.fill() * (ITEM_BAR_WIDTH - 1)), ITEM_BAR_WIDTH);

        graphics.fill(left, top, left + ITEM_BAR_WIDTH, top + 2, BACKGROUND);
        graphics.fill(left, top, left + width, top + 1, summary.isFull() ? FULL_BAR_COLOR : BAR_COLOR);
    }

    /**
     * The summary worth drawing on {@code stack}, or {@code null} - when the item is no shulker box,
     * when the setting hides it, or when the summary counts no slots.
     */
    public static @Nullable ContentsSummary itemBar(ItemStack stack) {
        if (!ClientConfig.get().showsItemFillBar() || !LabelItems.isShulkerBox(stack)) {
            return null;
        }

        var summary = ContentsSummary.ofItem(stack);
        return summary.slots() > 0 ? summary : null;
    }
}
