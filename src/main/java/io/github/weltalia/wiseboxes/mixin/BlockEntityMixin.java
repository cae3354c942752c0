package io.github.weltalia.wiseboxes.mixin;

import io.github.weltalia.wiseboxes.core.ContentsTracker;
import io.github.weltalia.wiseboxes.core.LabelData;
import io.github.weltalia.wiseboxes.core.LabeledContainer;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockEntity.class)
public abstract class BlockEntityMixin {

    /**
     * Adds the labels and the tracked contents of a shown container to the update tag
     * sent to clients.
     */
    @Inject(method = "getUpdateTag", at = @At("RETURN"))
    private void wiseboxes$addLabelToUpdateTag(HolderLookup.Provider registries, CallbackInfoReturnable<CompoundTag> cir) {
        if ((Object) this instanceof RandomizableContainerBlockEntity box && LabeledContainer.isShown(box)) {
            LabelData.writeSet(cir.getReturnValue(), registries, LabeledContainer.of(box).wiseboxes$getLabels());
            ContentsTracker.writeUpdateTag(cir.getReturnValue(), registries, box);
        }
    }

    /**
     * Shown containers always send a block-entity data packet, so the update tag above
     * reaches the client.
     */
    @Inject(method = "getUpdatePacket", at = @At("HEAD"), cancellable = true)
    private void wiseboxes$labeledUpdatePacket(CallbackInfoReturnable<Packet<ClientGamePacketListener>> cir) {
        if (LabeledContainer.isShown((BlockEntity) (Object) this)) {
            cir.setReturnValue(ClientboundBlockEntityDataPacket.create((BlockEntity) (Object) this));
        }
    }

    /**
     * Any {@code setChanged} on a label-capable container (inventory or label changes) marks
     * its tracked contents as changed.
     */
    @Inject(method = "setChanged()V", at = @At("HEAD"))
    private void wiseboxes$markContentsChanged(CallbackInfo ci) {
        if (LabeledContainer.isLabeled((BlockEntity) (Object) this)) {
            LabeledContainer.of((BlockEntity) (Object) this).wiseboxes$contents().markChanged();
        }
    }
}
