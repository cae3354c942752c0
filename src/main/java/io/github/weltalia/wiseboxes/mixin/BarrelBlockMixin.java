/*
 * Replaces the barrel block's ticker lookup. On client levels it returns no ticker. On server
 * levels createTickerHelper yields a ticker only when the requested type is the barrel
 * block-entity type, so no other block entity reaches the forwarding method. That method casts the
 * level and calls LabeledContainer.serverTick with the position and barrel.
 */
package io.github.weltalia.wiseboxes.mixin;

import io.github.weltalia.wiseboxes.core.LabeledContainer;
import io.github.weltalia.wiseboxes.core.VanillaRefs;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Gives barrels a server-side ticker so that {@link LabeledContainer#serverTick} runs for them;
 * on the client no ticker is returned.
 */
@Mixin(BarrelBlock.class)
public abstract class BarrelBlockMixin extends BaseEntityBlock {

    /**
     * Only here because BaseEntityBlock takes the properties argument, so the class needs a
     * matching constructor to compile.
     */
    protected BarrelBlockMixin(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(
            Level level, BlockState state, BlockEntityType<T> type) {
        // A null ticker means the block entity is not ticked at all on that side. The helper also
        // returns null for any type other than the barrel type.
        return level.isClientSide()
                ? null
                : createTickerHelper(type,
                VanillaRefs.barrelBlockEntity(),
                (ticked, pos, blockState, barrel) -> serverTick(ticked, pos, blockState, barrel));
    }

    @Unique
    private static void serverTick(Level level, BlockPos pos, BlockState state, BarrelBlockEntity barrel) {
        // The cast relies on this ticker only being handed out when level.isClientSide() is false.
        LabeledContainer.serverTick((ServerLevel) level, pos, barrel);
    }
}
