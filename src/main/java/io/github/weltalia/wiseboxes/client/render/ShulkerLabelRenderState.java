package io.github.weltalia.wiseboxes.client.render;

import java.util.List;

import net.minecraft.client.renderer.blockentity.state.ShulkerBoxRenderState;

/**
 * Duck interface on {@link ShulkerBoxRenderState}: the labels, fill and outline
 * a renderer needs are stored on the state object during extraction.
 */
public interface ShulkerLabelRenderState {

    List<LabelVisual> wiseboxes$getLabels();

    void wiseboxes$setLabels(List<LabelVisual> labels);

    float wiseboxes$getFill();

    void wiseboxes$setFill(float fill);

    /** The glow outline's colour. */
    int wiseboxes$getOutline();

    void wiseboxes$setOutline(int outline);

    static ShulkerLabelRenderState of(ShulkerBoxRenderState state) {
        return (ShulkerLabelRenderState) state;
    }
}
