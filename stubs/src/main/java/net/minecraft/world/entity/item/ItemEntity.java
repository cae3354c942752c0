// Stand-in for Minecraft's ItemEntity: a dropped stack lying in the level, picked up when a player touches it.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(Level level, BlockPos pos, ItemStack item) {
        super(level);
        this.item = item;
        setPos(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
    }
    public ItemStack getItem() { return item; }
    public void playerTouch(Player player) {
        if (!level.isClientSide() && player.getInventory().add(item) && item.isEmpty()) discard();
    }
}
