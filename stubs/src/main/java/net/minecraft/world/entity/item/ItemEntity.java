// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(Level level, BlockPos pos, ItemStack item) {
        super(level);
        this.item = item;
        setPos(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
    }
    public ItemStack getItem() { return item; }
    /**
     * Skips Minecraft's pickup delay and owner checks, so the item is taken at once.
     */
    public void playerTouch(Player player) {
        if (!level.isClientSide() && player.getInventory().add(item) && item.isEmpty()) discard();
    }
}
