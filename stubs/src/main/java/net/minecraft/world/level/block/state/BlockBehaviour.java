// Stand-in for Minecraft's BlockBehaviour: what a block does when used and when broken.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {}

    /** Vanilla use with an empty hand (or when the held item has no use on this block). */
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }

    /** The block's item, carrying the components the block entity collects (the loot table's copy of them). */
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = new ArrayList<>();
        ItemStack drop = new ItemStack(state.getBlock().asItem());
        if (drop.isEmpty()) return drops;
        BlockEntity blockEntity = params.getOptionalParameter(LootContextParams.BLOCK_ENTITY);
        if (blockEntity != null) drop.applyComponents(blockEntity.collectComponents());
        drops.add(drop);
        return drops;
    }

    public static class Properties {
        public static Properties of() { return new Properties(); }
    }
}
