// Stand-in for Minecraft's GuiGraphicsExtractor.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;

public class GuiGraphicsExtractor {
    public record Fill(int x1, int y1, int x2, int y2, int color) {}
    public final List<Fill> fills = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int color) { fills.add(new Fill(x1, y1, x2, y2, color)); }

    /**
     * Draws only the durability bar, not the stack count or the cooldown overlay that Minecraft
     * also draws.
     */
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
