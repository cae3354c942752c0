/*
 * Adds three fields to each shulker-box render state and implements ShulkerLabelRenderState over
 * them with plain getters and setters, so code holding such a state can cast it to that interface
 * to store and read label visuals, a fill value and an outline value.
 */
package io.github.weltalia.wiseboxes.client.mixin;

import io.github.weltalia.wiseboxes.client.render.LabelVisual;
import io.github.weltalia.wiseboxes.client.render.ShulkerLabelRenderState;

import java.util.List;

import net.minecraft.client.renderer.blockentity.state.ShulkerBoxRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Carries the labels, fill level and outline in the shulker-box render state.
 */
@Mixin(ShulkerBoxRenderState.class)
public abstract class ShulkerBoxRenderStateMixin implements ShulkerLabelRenderState {

    /**
     * Defaults to an empty immutable list, so a state never given labels returns no labels rather
     * than null.
     */
    @Unique
    private List<LabelVisual> wiseboxes$labels = List.of();

    @Unique
    private float wiseboxes$fill;

    @Unique
    private int wiseboxes$outline;

    @Override
    public List<LabelVisual> wiseboxes$getLabels() {
        return wiseboxes$labels;
    }

    @Override
    public void wiseboxes$setLabels(List<LabelVisual> labels) {
        wiseboxes$labels = labels;
    }

    @Override
    public float wiseboxes$getFill() {
        return wiseboxes$fill;
    }

    @Override
    public void wiseboxes$setFill(float fill) {
        wiseboxes$fill = fill;
    }

    @Override
    public int wiseboxes$getOutline() {
        return wiseboxes$outline;
    }

    @Override
    public void wiseboxes$setOutline(int outline) {
        wiseboxes$outline = outline;
    }
}
