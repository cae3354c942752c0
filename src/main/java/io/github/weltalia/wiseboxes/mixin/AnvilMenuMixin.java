/*
 * Both hooks share wiseboxes$labeling. createResult sets it each time the output is recomputed,
 * and onTake reads it to tell a labeling take from a normal one. When AnvilLabeling.result returns
 * a stack, vanilla result building is cancelled and output slot 2 and the cost are set directly.
 * On take, the vanilla handling is cancelled too, so only the player's levels, slot 0 and the cost
 * change.
 */
package io.github.weltalia.wiseboxes.mixin;

import io.github.weltalia.wiseboxes.core.AnvilLabeling;
import io.github.weltalia.wiseboxes.core.config.ServerConfig;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.ItemCombinerMenuSlotDefinition;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Makes {@link AnvilLabeling#result} the anvil's output when it gives one, at the configured level
 * cost (at least one level); taking it uses up the box and leaves the label item in place. Extends
 * {@code ItemCombinerMenu} to reach its {@code player}.
 */
@Mixin(AnvilMenu.class)
public abstract class AnvilMenuMixin extends ItemCombinerMenu {

    @Shadow @Final private DataSlot cost;
    @Shadow private String itemName;

    /**
     * Cleared by any createResult that yields no labeling result, so a normal anvil take is never
     * handled as a labeling take.
     */
    @Unique private boolean wiseboxes$labeling;

    private AnvilMenuMixin(MenuType<?> menuType, int containerId, Inventory inventory, ContainerLevelAccess access,
            ItemCombinerMenuSlotDefinition slotDefinition) {
        super(menuType, containerId, inventory, access, slotDefinition);
    }

    @Inject(method = "createResult", at = @At("HEAD"), cancellable = true)
    private void wiseboxes$labelingResult(CallbackInfo ci) {
        // The two input slots are passed along with the typed name and the player's registry
        // access; a null result leaves vanilla createResult to run.
        ItemStack result = AnvilLabeling.result(slots.get(0).getItem(), slots.get(1).getItem(), itemName, player.level().registryAccess());
        wiseboxes$labeling = result != null;
        if (result != null) {
            slots.get(2).set(result);
            // A configured cost at or below zero still becomes 1; for example 0 gives 1, and 3
            // stays 3.
            cost.set(Math.max(1, ServerConfig.get().levelCost()));
            ci.cancel();
        }
    }

    @Inject(method = "onTake", at = @At("HEAD"), cancellable = true)
    private void wiseboxes$takeLabeled(Player taker, ItemStack stack, CallbackInfo ci) {
        if (!wiseboxes$labeling) return;
        // Players with infinite materials pay nothing. The cost is subtracted before it is reset
        // to 0 below, so swapping these steps would charge nothing.
        if (!taker.hasInfiniteMaterials()) taker.giveExperienceLevels(-cost.get());
        slots.get(0).set(ItemStack.EMPTY);
        cost.set(0);
        ci.cancel();
    }
}
