/*
 * Any container screen can be cast to this interface; the transfer buttons read leftPos, topPos
 * and imageWidth through it to place themselves at the panel's top-right.
 */
package io.github.weltalia.wiseboxes.client.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes {@code AbstractContainerScreen}'s hovered slot and the panel's placement.
 */
@Mixin(AbstractContainerScreen.class)
public interface AbstractContainerScreenAccessor {

    /**
     * Callers must check for null, as the annotation marks.
     */
    @Accessor("hoveredSlot")
    @Nullable Slot wiseboxes$getHoveredSlot();

    @Accessor("leftPos")
    int wiseboxes$getLeftPos();

    @Accessor("topPos")
    int wiseboxes$getTopPos();

    @Accessor("imageWidth")
    int wiseboxes$getImageWidth();
}
