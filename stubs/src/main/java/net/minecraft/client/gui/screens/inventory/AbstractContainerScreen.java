// Stand-in for Minecraft's AbstractContainerScreen: a centred container panel drawing its menu's slots.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import org.jspecify.annotations.Nullable;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T menu;
    protected final Inventory playerInventory;
    protected @Nullable Slot hoveredSlot;
    protected int imageWidth = 176, imageHeight = 166;
    protected int leftPos, topPos;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) { super(title); this.menu = menu; this.playerInventory = playerInventory; }
    public T getMenu() { return menu; }
    /** The host's mouse: the slot under the pointer, or none. */
    public void setHoveredSlot(@Nullable Slot slot) { hoveredSlot = slot; }
    @Override protected void init() { leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2; }
    /** Draws every slot, at coordinates relative to the panel. */
    @Override public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY) { for (Slot slot : menu.slots) extractSlot(graphics, slot, mouseX, mouseY); }
    protected void extractSlot(GuiGraphicsExtractor graphics, Slot slot, int mouseX, int mouseY) {
        ItemStack stack = slot.getItem();
        graphics.renderItem(stack, slot.x, slot.y);
        graphics.renderItemDecorations(stack, slot.x, slot.y);
    }
    @Override public void onClose() {
        if (minecraft.player != null) minecraft.player.closeContainer();
        super.onClose();
    }
}
