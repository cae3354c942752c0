// Stand-in for Minecraft's ItemModelResolver.
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import org.jspecify.annotations.*;

public class ItemModelResolver {
    private static final AABB BLOCK = new AABB(-0.5, -0.5, -0.5, 0.5, 0.5, 0.5);
    private static final AABB FLAT = new AABB(-0.5, -0.5, -1 / 32.0, 0.5, 0.5, 1 / 32.0);

    public void updateForTopItem(ItemStackRenderState output, ItemStack stack, ItemDisplayContext displayContext, @Nullable Level level, @Nullable ItemOwner owner, int seed) {
        output.clear();
        appendItemLayers(output, stack, displayContext, level, owner, seed);
    }
    public void appendItemLayers(ItemStackRenderState output, ItemStack stack, ItemDisplayContext displayContext, @Nullable Level level, @Nullable ItemOwner owner, int seed) {
        if (!stack.isEmpty()) {
            // Adds one layer with a fixed box, a cube for block items and a thin slab otherwise,
            // instead of resolving the item's model as Minecraft does.
            output.newLayer().setModel(stack, stack.getItem() instanceof BlockItem ? BLOCK : FLAT);
        }
    }
}
