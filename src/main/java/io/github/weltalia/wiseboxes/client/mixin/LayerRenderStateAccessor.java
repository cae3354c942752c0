package io.github.weltalia.wiseboxes.client.mixin;

import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.resources.model.cuboid.ItemTransform;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads a model layer's own transforms.
 */
@Mixin(ItemStackRenderState.LayerRenderState.class)
public interface LayerRenderStateAccessor {

    /** The item-display transform of this layer. */
    @Accessor("itemTransform")
    ItemTransform wiseboxes$getItemTransform();

    /** The layer's local matrix. */
    @Accessor("localTransform")
    Matrix4f wiseboxes$getLocalTransform();
}
