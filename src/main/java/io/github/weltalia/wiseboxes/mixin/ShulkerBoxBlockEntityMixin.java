/*
 * Hooks the static shulker box tick so each server-side tick also runs LabeledContainer.serverTick
 * with that box and its position.
 */
package io.github.weltalia.wiseboxes.mixin;

import io.github.weltalia.wiseboxes.core.LabeledContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Runs {@link LabeledContainer#serverTick} at the end of each shulker box tick on the server.
 */
@Mixin(ShulkerBoxBlockEntity.class)
public abstract class ShulkerBoxBlockEntityMixin {

    /**
     * TAIL places the call after vanilla's tick work for the same box.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private static void wiseboxes$serverTick(
            Level level, BlockPos pos, BlockState state, ShulkerBoxBlockEntity box, CallbackInfo ci) {
        // The tick runs on both sides. The pattern match skips client levels and supplies the
        // ServerLevel that serverTick requires.
        if (level instanceof ServerLevel serverLevel) {
            LabeledContainer.serverTick(serverLevel, pos, box);
        }
    }
}
