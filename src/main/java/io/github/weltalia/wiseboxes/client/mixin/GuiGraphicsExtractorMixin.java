package io.github.weltalia.wiseboxes.client.mixin;

import io.github.weltalia.wiseboxes.client.render.FillGauge;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Draws the fill gauge at the start of the item-decoration bar, using the stack and position it is given.
 */
@Mixin(GuiGraphicsExtractor.class)
public abstract class GuiGraphicsExtractorMixin {

    @Inject(method = "itemBar", at = @At("HEAD"))
    private void wiseboxes$fillBar(ItemStack stack, int x, int y, CallbackInfo ci) {
        FillGauge.drawItemBar((GuiGraphicsExtractor) (Object) this, stack, x, y);
    }
}
