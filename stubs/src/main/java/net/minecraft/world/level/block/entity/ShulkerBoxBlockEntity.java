// Stand-in for Minecraft's ShulkerBoxBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;
import org.jspecify.annotations.*;

public class ShulkerBoxBlockEntity extends RandomizableContainerBlockEntity {
    public enum AnimationStatus { CLOSED, OPENING, OPENED, CLOSING }
    public static final int CONTAINER_SIZE = 27;
    private final NonNullList<ItemStack> itemStacks = NonNullList.withSize(CONTAINER_SIZE, ItemStack.EMPTY);
    private int openCount;
    private AnimationStatus animationStatus = AnimationStatus.CLOSED;
    private float progress;
    private float progressOld;

    public ShulkerBoxBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.SHULKER_BOX, pos, state); }

    public static void tick(Level level, BlockPos pos, BlockState state, ShulkerBoxBlockEntity box) { box.updateAnimation(); }
    /**
     * Only steps progress by 0.1 a tick and switches the state at 0 or 1; Minecraft's version also
     * pushes entities in the lid's path and updates neighbours when the lid settles.
     */
    private void updateAnimation() {
        progressOld = progress;
        if (animationStatus == AnimationStatus.OPENING && (progress = Math.min(1, progress + 0.1f)) >= 1) animationStatus = AnimationStatus.OPENED;
        if (animationStatus == AnimationStatus.CLOSING && (progress = Math.max(0, progress - 0.1f)) <= 0) animationStatus = AnimationStatus.CLOSED;
    }
    @Override public boolean triggerEvent(int id, int param) {
        if (id != 1) return false;
        openCount = param;
        // Any nonzero count starts opening here, while Minecraft sets OPENING only for a count of
        // exactly 1.
        animationStatus = param == 0 ? AnimationStatus.CLOSING : AnimationStatus.OPENING;
        return true;
    }
    /**
     * Sends the block event only; Minecraft also plays the open sound and emits a container game
     * event on the first opener.
     */
    @Override public void startOpen(Player player) { count(player, openCount + 1); }
    @Override public void stopOpen(Player player) { count(player, Math.max(0, openCount - 1)); }
    private void count(Player player, int count) { if (!player.isSpectator() && level != null) level.blockEvent(worldPosition, getBlockState().getBlock(), 1, count); }
    public float getProgress(float partialTick) { return progressOld + (progress - progressOld) * partialTick; }
    public boolean isClosed() { return animationStatus == AnimationStatus.CLOSED; }
    public @Nullable DyeColor getColor() { return ((ShulkerBoxBlock) getBlockState().getBlock()).getColor(); }

    @Override protected NonNullList<ItemStack> getItems() { return itemStacks; }
    @Override protected Component getDefaultName() { return Component.translatable("container.shulkerBox"); }
    @Override protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) { return new ShulkerBoxMenu(containerId, inventory, this); }
    @Override protected void loadAdditional(ValueInput input) { super.loadAdditional(input); loadItems(input); }
    @Override protected void saveAdditional(ValueOutput output) { super.saveAdditional(output); saveItems(output); }
}
