/*
 * Mixin generates a getter for LevelRenderer's levelRenderState field, so code holding the
 * renderer can cast it to this interface and read that state.
 */
package io.github.weltalia.wiseboxes.client.mixin;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.state.level.LevelRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes the level render state.
 */
@Mixin(LevelRenderer.class)
public interface LevelRendererAccessor {

    @Accessor("levelRenderState")
    LevelRenderState wiseboxes$getLevelRenderState();
}
