/*
 * Handles ink-sac use on a labeled box. It flips the glow flag, plays the matching sound, emits a
 * block-change event and consumes one sac. For anything else it returns PASS, so other
 * interactions can handle the use.
 */
package io.github.weltalia.wiseboxes.core;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * A glow ink sac makes a box's labels glow and a plain ink sac takes the glow away again.
 */
public final class LabelGlow {

	private LabelGlow() {
	}

	static InteractionResult apply(BoxInteractions.Use use) {
		var held = use.held();
		var glow = held.is(Items.GLOW_INK_SAC);
		var labels = LabeledContainer.of(use.box()).wiseboxes$getLabels();

		// Passes unless an ink sac would actually change the glow of existing labels.
		if ((!glow && !held.is(Items.INK_SAC)) || !labels.hasLabels() || labels.glow() == glow) {
			return InteractionResult.PASS;
		}

		// Only the glow flag changes; the labels and the waxed flag are carried over by withGlow.
		LabeledContainer.of(use.box()).wiseboxes$setLabels(labels.withGlow(glow));

		// Applying consumes the sac.
		var sound =
				glow
						? SoundEvents.GLOW_INK_SAC_USE
						: SoundEvents.INK_SAC_USE;
		use.level().playSound(null, use.pos(), sound, SoundSource.BLOCKS, 1.0F, 1.0F);
		use.level().gameEvent(use.player(), GameEvent.BLOCK_CHANGE, use.pos());
		held.consume(1, use.player());

		return InteractionResult.SUCCESS_SERVER;
	}

}
