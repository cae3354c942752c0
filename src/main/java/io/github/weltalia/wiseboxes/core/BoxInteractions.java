/*
 * Routes a sneaking right-click on a shown container to a fixed chain of handlers. tryUse drops
 * client-side calls, non-sneaking or spectating players, blocks without a randomizable container
 * entity and boxes that aren't shown, returning PASS for each. Otherwise it bundles the inputs
 * into one Use and offers it to each handler in list order, returning the first result that isn't
 * PASS.
 */
package io.github.weltalia.wiseboxes.core;

import java.util.List;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Sneaking use on a shown box: waxing, scraping, dyeing, glowing and label
 * editing. The first handler that doesn't pass decides the result.
 */
public final class BoxInteractions {

    private BoxInteractions() {}

    /**
     * One sneaking right-click on a box, with everything the handlers need
     * already fetched.
     */
    public record Use(
            Player player,
            Level level,
            BlockPos pos,
            RandomizableContainerBlockEntity box,
            InteractionHand hand,
            ItemStack held) {}

    /**
     * List order is precedence: for the same held item, an earlier handler that acts stops every
     * later one from running.
     */
    private static final List<Function<Use, InteractionResult>> HANDLERS = List.of(
            LabelWax::wax,
            LabelWax::scrape,
            LabelWax::refuseChanges,
            ShulkerDyeing::dye,
            LabelGlow::apply,
            LabelTool::edit);

    public static InteractionResult tryUse(Player player, Level level, InteractionHand hand, BlockHitResult hit) {
        var pos = hit.getBlockPos();
        // Client-side calls pass, so the handlers only ever run on the server.
        if (level.isClientSide() || !player.isSecondaryUseActive() || player.isSpectator()
                || !(level.getBlockEntity(pos) instanceof RandomizableContainerBlockEntity box)
                || !LabeledContainer.isShown(box))
            return InteractionResult.PASS;

        var use = new Use(player, level, pos, box, hand, player.getItemInHand(hand));
        // The stream is lazy, so findFirst stops calling handlers after the first non-PASS result;
        // when every handler passes, the use passes too.
        return HANDLERS.stream()
                .map(handler -> handler.apply(use))
                .filter(result -> result != InteractionResult.PASS)
                .findFirst()
                .orElse(InteractionResult.PASS);
    }
}
