package io.github.weltalia.wiseboxes.client.mixin;

import net.minecraft.client.renderer.item.ItemStackRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes an item's render layers so they can be read and adjusted in place.
 */
@Mixin(ItemStackRenderState.class)
public interface ItemStackRenderStateAccessor {

    @Accessor("layers")
    ItemStackRenderState.LayerRenderState[] wiseboxes$getLayers();

    @Accessor("activeLayerCount")
    int wiseboxes$getActiveLayerCount();
}
