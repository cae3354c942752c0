// Stand-in for Minecraft's GuiGraphicsExtractor.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;

public class GuiGraphicsExtractor {
    public record Fill(int x1, int y1, int x2, int y2, int color) {}
    public record DrawnItem(ItemStack stack, int x, int y, ItemStackRenderState state) {}
    public final List<Fill> fills = new ArrayList<>();
    public final List<DrawnItem> items = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int color) { fills.add(new Fill(x1, y1, x2, y2, color)); }

    public void renderItem(ItemStack stack, int x, int y) {
        if (stack.isEmpty()) return;
        Minecraft minecraft = Minecraft.getInstance();
        ItemStackRenderState state = new ItemStackRenderState();
        minecraft.getItemModelResolver().updateForTopItem(state, stack, ItemDisplayContext.GUI, minecraft.level, minecraft.player, 0);
        items.add(new DrawnItem(stack, x, y, state));
    }
    public void renderItemDecorations(ItemStack stack, int x, int y) { if (!stack.isEmpty()) itemBar(stack, x, y); }

    private void itemBar(ItemStack stack, int x, int y) {
        if (!stack.isBarVisible()) return;
        int max = stack.getItem().getMaxDamage();
        float left = Math.max(0f, (max - stack.getDamageValue()) / (float) max);
        int width = Math.round(13f * left);
        fill(x + 2, y + 13, x + 15, y + 15, 0xFF000000);
        fill(x + 2, y + 13, x + 2 + width, y + 14, ARGB.color(255, Math.round(255 * (1 - left)), Math.round(255 * left), 0));
    }
}
