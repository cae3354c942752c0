/*
 * Registers an operator-only command that sets or clears a placed shulker box's label from the
 * executing player's main hand. Brigadier builds the literal tree. setLabel then resolves the
 * position, checks for a shulker box, writes the label and reads it back to report the result.
 */
package io.github.weltalia.wiseboxes.core;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;

/**
 * Developer commands, gated behind the game-master permission level.
 */
public final class DebugCommands {

	private DebugCommands() {
	}

	/// Registers `/wiseboxes debug setlabel <x> <y> <z>`.
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// The permission check sits on the debug node, so every command under it inherits the
		// check.
		dispatcher.register(
				Commands.literal("wiseboxes")
						.then(
								Commands.literal("debug")
										.requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
										.then(
												Commands.literal("setlabel")
														.then(
																Commands.argument("pos", BlockPosArgument.blockPos())
																		.executes(DebugCommands::setLabel)))));
	}

	/// Attaches the held item as the box's label.
	/// An empty hand detaches it, and a missing shulker box reports the mistake instead of
	/// silently doing nothing.
	private static int setLabel(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		var source = context.getSource();
		// Throws a command syntax error when the position is not loaded, before any box lookup.
		var pos = BlockPosArgument.getLoadedBlockPos(context, "pos");

		if (!(source.getLevel().getBlockEntity(pos) instanceof ShulkerBoxBlockEntity box)) {
			source.sendFailure(Component.literal("No shulker box at " + pos.toShortString()));
			return 0;
		}

		// Throws when the source is not a player, so console use fails here after the box check
		// has passed.
		var held = source.getPlayerOrException().getItemInHand(InteractionHand.MAIN_HAND);
		LabeledContainer.of(box).wiseboxes$setLabel(held);

		// Reads the stored label back, so the message shows what the box holds after the call
		// rather than the raw held stack.
		var attached = LabeledContainer.of(box).wiseboxes$getLabel();
		source.sendSuccess(
				() -> Component.literal(
						attached.isEmpty()
								? "Removed label at " + pos.toShortString()
								: "Set label at " + pos.toShortString() + " to " + attached.getHoverName().getString()),
				false);

		// Returns a success count of 1; the failure path above returns 0.
		return 1;
	}

}
