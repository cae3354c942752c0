package io.github.weltalia.wiseboxes.mixin;

import io.github.weltalia.wiseboxes.core.LabelItems;
import io.github.weltalia.wiseboxes.core.LabelSet;
import io.github.weltalia.wiseboxes.core.LabeledContainer;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Transfers a labeled container's labels onto the item(s) produced when it breaks (applied on
 * {@code getDrops} RETURN). Only the item matching the broken block is labeled, so other drops
 * stay clean. The write uses the registry access from the break {@link LootParams}.
 */
@Mixin(BlockBehaviour.class)
public abstract class BlockBehaviourMixin {

    @Inject(method = "getDrops", at = @At("RETURN"))
    private void wiseboxes$addLabelsToDrops(
            BlockState state, LootParams.Builder params, CallbackInfoReturnable<List<ItemStack>> cir) {
        BlockEntity blockEntity = params.getOptionalParameter(LootContextParams.BLOCK_ENTITY);
        LabelSet labels = blockEntity != null && LabeledContainer.isLabeled(blockEntity)
                ? LabeledContainer.of(blockEntity).wiseboxes$getLabels()
                : LabelSet.EMPTY;
        if (labels.isEmpty()) return;

        cir.getReturnValue().stream()
                .filter(drop -> drop.is(state.getBlock().asItem()))
                .forEach(drop -> LabelItems.setLabels(drop, labels, params.getLevel().registryAccess()));
    }
}
