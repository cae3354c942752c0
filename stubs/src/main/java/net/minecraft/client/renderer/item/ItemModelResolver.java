// Stand-in for Minecraft's ItemModelResolver: gives each item one plain model layer with a bounding box.
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import org.jspecify.annotations.Nullable;

public class ItemModelResolver {
    /** A block item is a cube; any other item a flat sprite one pixel thick, both centred on the origin. */
    private static final AABB BLOCK = new AABB(-0.5, -0.5, -0.5, 0.5, 0.5, 0.5);
    private static final AABB FLAT = new AABB(-0.5, -0.5, -1 / 32.0, 0.5, 0.5, 1 / 32.0);

    public void updateForTopItem(ItemStackRenderState output, ItemStack stack, ItemDisplayContext displayContext, @Nullable Level level, @Nullable ItemOwner owner, int seed) {
        output.clear();
        appendItemLayers(output, stack, displayContext, level, owner, seed);
    }
    public void appendItemLayers(ItemStackRenderState output, ItemStack stack, ItemDisplayContext displayContext, @Nullable Level level, @Nullable ItemOwner owner, int seed) {
        if (!stack.isEmpty()) {
            output.appendModelIdentityElement(stack.getItem());
            output.newLayer().setModel(stack, stack.getItem() instanceof BlockItem ? BLOCK : FLAT);
        }
    }
}
