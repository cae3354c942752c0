/*
 * Lets an item frame edit a box's labels. It takes the item in the other hand, asks
 * LabelSet.toggled for the result, checks the level cost, then stores the set, charges levels, and
 * gives sound, a game event and an overlay message. No level change, sound or event happens unless
 * every check passes.
 */
package io.github.weltalia.wiseboxes.core;

import io.github.weltalia.wiseboxes.core.config.ServerConfig;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * The item frame adds and removes labels: used on a box, it toggles the item held in the other
 * hand as a label, and with an empty other hand it removes the last label.
 * Editing costs experience levels (none for players with infinite materials).
 */
public final class LabelTool {

	private static final String ADDED = "message.wiseboxes.label_tool.added";
	private static final String REMOVED = "message.wiseboxes.label_tool.removed";
	private static final String FULL = "message.wiseboxes.label_tool.full";
	private static final String HINT = "message.wiseboxes.label_tool.hint";
	private static final String TOO_EXPENSIVE = "message.wiseboxes.label_tool.too_expensive";

	private LabelTool() {
	}

	static InteractionResult edit(BoxInteractions.Use use) {
		if (!use.held().is(Items.ITEM_FRAME)) {
			return InteractionResult.PASS;
		}

		// The edited item is always taken from the hand not holding the frame.
		var otherHand =
				use.hand() == InteractionHand.MAIN_HAND
						? InteractionHand.OFF_HAND
						: InteractionHand.MAIN_HAND;
		var otherItem = use.player().getItemInHand(otherHand);
		var current = LabeledContainer.of(use.box()).wiseboxes$getLabels();
		var cap = ServerConfig.get().labelLimit();
		// Example: with a cap of 2 and labels [A, B], holding A removes it, while holding C
		// returns null and reports FULL.
		var edited = current.toggled(otherItem, cap);

		if (edited == null) {
			// Nothing to toggle: an empty hand means there are no labels, anything else hit the cap.
			return tell(
					use,
					otherItem.isEmpty()
							? Component.translatable(HINT)
							: Component.translatable(FULL, cap)
			);
		}

		// Whether the edit added a label rather than removing one.
		var added = edited.labels().size() > current.labels().size();

		// Players with infinite materials edit for free.
		var cost = use.player().hasInfiniteMaterials() ? 0 : ServerConfig.get().levelCost();
		// The cost is checked before any change, so a failed attempt leaves the box and the
		// player's levels as they were.
		if (use.player().experienceLevel < cost) {
			return tell(use, Component.translatable(TOO_EXPENSIVE, cost));
		}

		// The removed label is the matching one, or the last one for an empty hand, not the held item.
		var label = added ? otherItem : current.labels().get(current.labelRemovedBy(otherItem));
		var name = label.getHoverName();
		LabeledContainer.of(use.box()).wiseboxes$setLabels(edited);
		// Giving negative levels deducts the cost; a cost of 0 changes nothing.
		use.player().giveExperienceLevels(-cost);
		use.level().playSound(
				null,
				use.pos(),
				added
						? SoundEvents.ITEM_FRAME_ADD_ITEM
						: SoundEvents.ITEM_FRAME_REMOVE_ITEM,
				SoundSource.BLOCKS,
				1F,
				1F
		);
		use.level().gameEvent(use.player(), GameEvent.BLOCK_CHANGE, use.pos());

		var key =
				added
						? ADDED
						: REMOVED;

		return tell(use, Component.translatable(key, name));
	}

	private static InteractionResult tell(BoxInteractions.Use use, Component message) {
		use.player().sendOverlayMessage(message);
		// Hints and failure messages also return success, so the use counts as handled either way.
		return InteractionResult.SUCCESS_SERVER;
	}

}
