/*
 * Hooks the end of ItemModelResolver.appendItemLayers and forwards every argument of that call to
 * ItemLabelLayers.append, so it writes into the same ItemStackRenderState the resolver has just
 * filled.
 */
package io.github.weltalia.wiseboxes.client.mixin;

import io.github.weltalia.wiseboxes.client.render.ItemLabelLayers;

import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds a box item's labels as extra layers once its own layers are resolved.
 */
@Mixin(ItemModelResolver.class)
public abstract class ItemModelResolverMixin {

    /**
     * At TAIL the resolver's own layer code has already run for this call.
     */
    @Inject(method = "appendItemLayers", at = @At("TAIL"))
    private void wiseboxes$appendLabels(ItemStackRenderState output, ItemStack stack, ItemDisplayContext displayContext,
            @Nullable Level level, @Nullable ItemOwner owner, int seed, CallbackInfo ci) {
        // The cast through Object lets the mixin pass itself as the resolver it is applied to; the
        // nullable level and owner and the seed go on unchanged.
        ItemLabelLayers.append((ItemModelResolver) (Object) this, output, stack, displayContext, level, owner, seed);
    }
}
