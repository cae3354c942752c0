package io.github.weltalia.wiseboxes.core;

import io.github.weltalia.wiseboxes.core.config.ServerConfig;
import io.github.weltalia.wiseboxes.mixin.ShulkerBoxBlockEntityAccessor;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.storage.TagValueInput;

/**
 * Recoloring a placed shulker box in the world with a dye item, in place, keeping the contents,
 * the label components, and the orientation the box already had.
 */
public final class ShulkerDyeing {
    private ShulkerDyeing() {
    }

    /**
     * Swaps the placed box for the same box in the dye's color, carrying block entity and
     * components across. Returns PASS when the item is no dye, the dyeInWorld setting is off,
     * or the box cannot be recolored.
     */
    static InteractionResult dye(BoxInteractions.Use use) {
        ItemStack held = use.held();
        DyeColor color = held.getItem() instanceof DyeItem ? held.get(DataComponents.DYE) : null;
        if (color == null || !ServerConfig.get().dyeInWorld || !(use.box() instanceof ShulkerBoxBlockEntity shulker)) {
            return InteractionResult.PASS;
        }
        if (!canRecolor(shulker, color)) return InteractionResult.PASS;

        Level level = use.level();
        BlockPos pos = use.pos();
        recolor(level, pos, level.getBlockState(pos), shulker, color);
        level.playSound(null, pos, SoundEvents.DYE_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
        level.gameEvent(use.player(), GameEvent.BLOCK_CHANGE, pos);
        held.consume(1, use.player());
        return InteractionResult.SUCCESS_SERVER;
    }

    /** Different color and nobody (or nothing) looking inside. */
    private static boolean canRecolor(ShulkerBoxBlockEntity shulker, DyeColor color) {
        if (shulker.getColor() == color) return false;
        return ((ShulkerBoxBlockEntityAccessor) shulker).wiseboxes$getOpenCount() == 0 && shulker.isClosed();
    }

    /**
     * Replaces the block, then re-seats the original block entity. The new entity is blank, so the
     * saved data is loaded into it wholesale and the components are applied in place.
     */
    private static void recolor(Level level, BlockPos pos, BlockState state, ShulkerBoxBlockEntity shulker, DyeColor color) {
        HolderLookup.Provider registries = level.registryAccess();
        CompoundTag data = shulker.saveCustomOnly(registries);
        DataComponentMap components = shulker.collectComponents();

        BlockState dyed = VanillaRefs.shulkerBox(color).defaultBlockState()
                .setValue(ShulkerBoxBlock.FACING, state.getValue(ShulkerBoxBlock.FACING));
        level.setBlock(pos, dyed, Block.UPDATE_ALL);

        if (level.getBlockEntity(pos) instanceof ShulkerBoxBlockEntity dyedShulker) {
            dyedShulker.loadCustomOnly(TagValueInput.create(ProblemReporter.DISCARDING, registries, data));
            dyedShulker.applyComponents(components, DataComponentPatch.EMPTY);
            dyedShulker.setChanged();
            level.sendBlockUpdated(pos, dyed, dyed, Block.UPDATE_CLIENTS);
        }
    }
}
