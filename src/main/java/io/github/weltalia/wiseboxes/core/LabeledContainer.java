package io.github.weltalia.wiseboxes.core;

import io.github.weltalia.wiseboxes.core.config.ServerConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;

/**
 * Common access to any labeled container block entity once mixins have rewritten the supertypes.
 * Handlers and widgets use this instead of the vanilla types, so shulker boxes and barrels
 * behave identically.
 */
public interface LabeledContainer {
    LabelSet wiseboxes$getLabels();

    void wiseboxes$setLabels(LabelSet labels);

    /** Tracker of the container's contents. */
    ContentsTracker wiseboxes$contents();

    /** The first label, or empty when there is none. */
    default ItemStack wiseboxes$getLabel() {
        return wiseboxes$getLabels().first();
    }

    /** Overwrites every label with just this one. */
    default void wiseboxes$setLabel(ItemStack label) {
        LabelSet current = wiseboxes$getLabels();
        wiseboxes$setLabels(current.withLabels(LabelSet.of(label).labels()));
    }

    static LabeledContainer of(BlockEntity blockEntity) {
        return (LabeledContainer) blockEntity;
    }

    /**
     * World hook shared by every labeled container: syncs the label map and tracks the contents,
     * but only for containers whose labels are shown.
     */
    static void serverTick(ServerLevel level, BlockPos pos, RandomizableContainerBlockEntity container) {
        if (!isShown(container)) return;
        LabelMapSync.tick(level, pos, container);
        ContentsTracker.tick(level, pos, container);
    }

    /** Shulker boxes always show labels; barrels only when the server config allows it. */
    static boolean isShown(BlockEntity blockEntity) {
        return blockEntity instanceof ShulkerBoxBlockEntity
                || (blockEntity instanceof BarrelBlockEntity && ServerConfig.get().barrelLabels);
    }

    /** Which block entities carry labels at all, shown or not. */
    static boolean isLabeled(BlockEntity blockEntity) {
        return blockEntity instanceof LabeledContainer;
    }
}
