package io.github.weltalia.wiseboxes.mixin;

import io.github.weltalia.wiseboxes.core.LabelItems;
import io.github.weltalia.wiseboxes.core.LabelSet;
import io.github.weltalia.wiseboxes.core.LabeledContainer;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Carries a label-only {@code BLOCK_ENTITY_DATA} component on the item form of every labeled
 * container block entity, so the labels are copied from the block entity into the stack.
 * Unlabeled containers keep a clean stack.
 */
@Mixin(RandomizableContainerBlockEntity.class)
public abstract class RandomizableContainerBlockEntityMixin {

    /**
     * Adds the label component to the implicit components collected into the builder, when the
     * container has labels and a level.
     */
    @Inject(method = "collectImplicitComponents", at = @At("RETURN"))
    private void wiseboxes$addLabelComponent(DataComponentMap.Builder builder, CallbackInfo ci) {
        BlockEntity self = (BlockEntity) (Object) this;
        LabelSet labels = LabeledContainer.isLabeled(self)
                ? LabeledContainer.of(self).wiseboxes$getLabels()
                : LabelSet.EMPTY;
        Level level = self.getLevel();
        if (!labels.isEmpty() && level != null) {
            builder.set(DataComponents.BLOCK_ENTITY_DATA,
                    LabelItems.labelOnlyData(labels, self.getType(), level.registryAccess()));
        }
    }

}
