// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.jspecify.annotations.*;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public int experienceLevel;
    /**
     * Null when no menu is open, whereas Minecraft's player then holds its own inventory menu.
     */
    public @Nullable AbstractContainerMenu containerMenu;
    private boolean shiftKeyDown;
    private boolean creative;
    private int containerCounter;
    private final List<Component> overlayMessages = new ArrayList<>();
    private final List<Component> systemMessages = new ArrayList<>();

    protected Player(Level level) { super(level); }
    public Inventory getInventory() { return inventory; }
    public boolean isSecondaryUseActive() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    /**
     * Always false here, while Minecraft checks the game mode.
     */
    public boolean isSpectator() { return false; }
    public boolean hasInfiniteMaterials() { return creative; }
    public void setCreative(boolean creative) { this.creative = creative; }
    public void giveExperienceLevels(int levels) { experienceLevel = Math.max(0, experienceLevel + levels); }

    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelectedItem() : inventory.getOffhand(); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.setItem(inventory.getSelectedSlot(), stack); else inventory.setOffhand(stack);
    }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }

    public void sendOverlayMessage(Component message) { overlayMessages.add(message); }
    public void sendSystemMessage(Component message) { systemMessages.add(message); }
    public List<Component> overlayMessages() { return overlayMessages; }
    public List<Component> systemMessages() { return systemMessages; }

    /**
     * Minecraft's Player returns empty here and leaves menus to ServerPlayer; this stub opens the
     * menu itself.
     */
    public OptionalInt openMenu(@Nullable MenuProvider provider) {
        closeContainer();
        if (provider == null) return OptionalInt.empty();
        containerCounter = containerCounter % 100 + 1;
        containerMenu = provider.createMenu(containerCounter, inventory, this);
        return OptionalInt.of(containerCounter);
    }
    public void closeContainer() {
        if (containerMenu != null) containerMenu.removed(this);
        containerMenu = null;
    }
}
