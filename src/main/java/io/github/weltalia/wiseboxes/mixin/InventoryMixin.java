package io.github.weltalia.wiseboxes.mixin;

import io.github.weltalia.wiseboxes.core.SmartPickup;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Smart pickup: an added stack goes into the carried boxes labeled with it first; when they take
 * all of it, adding is done, otherwise the rest is added as usual.
 */
@Mixin(Inventory.class)
public abstract class InventoryMixin {

    @Inject(method = "add(Lnet/minecraft/world/item/ItemStack;)Z", at = @At("HEAD"), cancellable = true)
    private void wiseboxes$intoBoxes(ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        if (SmartPickup.intoBoxes((Inventory) (Object) this, stack) && stack.isEmpty()) {
            cir.setReturnValue(true);
        }
    }
}
