/*
 * Adds per-instance label and contents-tracker state to shulker boxes and barrels. Setting labels
 * marks the entity changed and, on the server, pushes a block update so clients get the new
 * labels. Loading reads both the labels and the tracked contents. Saving writes only the labels.
 */
package io.github.weltalia.wiseboxes.mixin;

import io.github.weltalia.wiseboxes.core.ContentsTracker;
import io.github.weltalia.wiseboxes.core.LabelData;
import io.github.weltalia.wiseboxes.core.LabelSet;
import io.github.weltalia.wiseboxes.core.LabeledContainer;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Implements {@link LabeledContainer} (and its wiseboxes$contents tracker) on both shulker boxes
 * and barrels. Labels are stored through {@link LabelData} via the ValueInput/ValueOutput API.
 */
@Mixin({ShulkerBoxBlockEntity.class, BarrelBlockEntity.class})
public abstract class LabeledContainerMixin implements LabeledContainer {

    // Starts as LabelSet.EMPTY, so an entity that never received labels reports an empty set
    // rather than null.
    @Unique private LabelSet wiseboxes$labels = LabelSet.EMPTY;
    // One tracker per block entity, created with it and never reassigned.
    @Unique private final ContentsTracker wiseboxes$contents = new ContentsTracker();

    @Override
    public LabelSet wiseboxes$getLabels() {
        return wiseboxes$labels;
    }

    @Override
    public ContentsTracker wiseboxes$contents() {
        return wiseboxes$contents;
    }

    @Override
    public void wiseboxes$setLabels(LabelSet labels) {
        wiseboxes$labels = labels;
        BlockEntity self = (BlockEntity) (Object) this;
        // BlockEntityMixin's setChanged hook also marks this entity's contents tracker as changed.
        self.setChanged();
        Level level = self.getLevel();
        // Skipped when the entity has no level yet and on the client. UPDATE_CLIENTS makes the
        // server resend the entity's update tag, which carries the labels.
        if (level != null && !level.isClientSide()) {
            BlockState state = self.getBlockState();
            level.sendBlockUpdated(self.getBlockPos(), state, state, Block.UPDATE_CLIENTS);
        }
    }

    @Inject(method = "loadAdditional", at = @At("RETURN"))
    private void wiseboxes$loadLabel(ValueInput input, CallbackInfo ci) {
        // Runs after vanilla loading returns, overwriting whatever labels the field held before.
        wiseboxes$labels = LabelData.readSet(input);
        wiseboxes$contents.read(input);
    }

    @Inject(method = "saveAdditional", at = @At("RETURN"))
    private void wiseboxes$saveLabel(ValueOutput output, CallbackInfo ci) {
        // Tracked contents are read on load, but nothing is written for them here.
        LabelData.writeSet(output, wiseboxes$labels);
    }
}
