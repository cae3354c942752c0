package io.github.weltalia.wiseboxes.core;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * Honeycomb waxing and axe de-waxing for labeled containers, in the manner of vanilla signs:
 * wax-on plays the wax-on particles plus {@code honeycomb_wax_on} and consumes one honeycomb;
 * scraping wax with an axe plays the wax-off particles plus {@code axe.wax_off} and takes one
 * durability point.
 *
 * <p>While waxed, a box refuses items that would change its look.
 */
public final class LabelWax {
    private static final int WAX_ON_PARTICLES = 3003;
    private static final int WAX_OFF_PARTICLES = 3004;

    private LabelWax() {
    }

    /** Honeycomb applies wax, once. */
    static InteractionResult wax(BoxInteractions.Use use) {
        LabelSet labels = LabeledContainer.of(use.box()).wiseboxes$getLabels();
        if (!use.held().is(Items.HONEYCOMB) || labels.waxed()) return InteractionResult.PASS;

        LabeledContainer.of(use.box()).wiseboxes$setLabels(labels.withWaxed(true));
        use.level().levelEvent(null, WAX_ON_PARTICLES, use.pos(), 0);
        use.level().playSound(null, use.pos(), SoundEvents.HONEYCOMB_WAX_ON, SoundSource.BLOCKS, 1.0F, 1.0F);
        use.level().gameEvent(use.player(), GameEvent.BLOCK_CHANGE, use.pos());
        use.held().consume(1, use.player());
        return InteractionResult.SUCCESS_SERVER;
    }

    /** Axes (any tier) scrape the wax off, once. */
    static InteractionResult scrape(BoxInteractions.Use use) {
        LabelSet labels = LabeledContainer.of(use.box()).wiseboxes$getLabels();
        if (!use.held().is(ItemTags.AXES) || !labels.waxed()) return InteractionResult.PASS;

        LabeledContainer.of(use.box()).wiseboxes$setLabels(labels.withWaxed(false));
        use.level().levelEvent(null, WAX_OFF_PARTICLES, use.pos(), 0);
        use.level().playSound(null, use.pos(), VanillaRefs.axeWaxOff(), SoundSource.BLOCKS, 1.0F, 1.0F);
        use.level().gameEvent(use.player(), GameEvent.BLOCK_CHANGE, use.pos());
        use.held().hurtAndBreak(1, use.player(), use.hand());
        return InteractionResult.SUCCESS_SERVER;
    }

    /** A waxed box rejects dyes, ink sacs and item frames with the fail sound. */
    static InteractionResult refuseChanges(BoxInteractions.Use use) {
        if (!LabeledContainer.of(use.box()).wiseboxes$getLabels().waxed() || !changesLook(use.held())) {
            return InteractionResult.PASS;
        }
        use.level().playSound(null, use.pos(), SoundEvents.WAXED_SIGN_INTERACT_FAIL, SoundSource.BLOCKS, 1.0F, 1.0F);
        return InteractionResult.SUCCESS_SERVER;
    }

    private static boolean changesLook(ItemStack held) {
        return held.getItem() instanceof DyeItem
                || held.is(Items.GLOW_INK_SAC)
                || held.is(Items.INK_SAC)
                || held.is(Items.ITEM_FRAME);
    }
}
