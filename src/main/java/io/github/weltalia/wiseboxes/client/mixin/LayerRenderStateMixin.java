/*
 * Gives each item render layer its own label light, set through the LabelLightLayer interface;
 * submit then passes its light coordinates through that light, and clear resets it to NORMAL so a
 * reused layer carries no stale value.
 */
package io.github.weltalia.wiseboxes.client.mixin;

import io.github.weltalia.wiseboxes.client.render.ItemLabelLayers;
import io.github.weltalia.wiseboxes.client.render.LabelLight;

import net.minecraft.client.renderer.item.ItemStackRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Stores a label light on each item layer and applies it to the light coordinates when the layer is
 * submitted.
 */
@Mixin(ItemStackRenderState.LayerRenderState.class)
public abstract class LayerRenderStateMixin implements ItemLabelLayers.LabelLightLayer {

    /**
     * Starts at NORMAL, the same value clear restores.
     */
    @Unique
    private LabelLight wiseboxes$labelLight = LabelLight.NORMAL;

    @Override
    public void wiseboxes$setLabelLight(LabelLight light) {
        wiseboxes$labelLight = light;
    }

    @Override
    public LabelLight wiseboxes$getLabelLight() {
        return wiseboxes$labelLight;
    }

    /**
     * With argsOnly and ordinal 0 this targets submit's first int parameter; the returned value
     * replaces that argument at the head, before the method body reads it.
     */
    @ModifyVariable(method = "submit", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private int wiseboxes$labelLight(int lightCoords) {
        return wiseboxes$labelLight.apply(lightCoords);
    }

    /** A cleared layer goes back to normal light. */
    @Inject(method = "clear", at = @At("TAIL"))
    private void wiseboxes$clearLabelLight(CallbackInfo ci) {
        wiseboxes$labelLight = LabelLight.NORMAL;
    }
}
