/*
 * Exposes the shulker box's private openCount field through wiseboxes$getOpenCount.
 */
package io.github.weltalia.wiseboxes.mixin;

import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ShulkerBoxBlockEntity.class)
public interface ShulkerBoxBlockEntityAccessor {

    @Accessor("openCount")
    int wiseboxes$getOpenCount();
}
