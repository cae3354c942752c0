/*
 * Hooks the end of each slot's drawing in every container screen and passes the slot, the cursor's
 * carried stack and the world's registries to MatchMarks.
 */
package io.github.weltalia.wiseboxes.client.mixin;

import io.github.weltalia.wiseboxes.client.MatchMarks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Draws the per-slot match mark after each slot is drawn, so it overlays the slot.
 */
@Mixin(AbstractContainerScreen.class)
public abstract class AbstractContainerScreenMixin {

    @Inject(method = "extractSlot", at = @At("TAIL"))
    private void wiseboxes$matchMark(
            GuiGraphicsExtractor graphics, Slot slot, int mouseX, int mouseY, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not a subtype of the screen
        // at compile time.
        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) (Object) this;

        Minecraft client = Minecraft.getInstance();
        // With no level loaded the registries are null, and MatchMarks receives null.
        HolderLookup.Provider registries = client.level == null ? null : client.level.registryAccess();

        MatchMarks.draw(graphics, slot, screen.getMenu().getCarried(), registries);
    }
}
