/*
 * Labels one barrel by sneak-using it with an item frame in the main hand and a diamond in the off
 * hand, and checks the label on both the server and the client block entity. It then turns
 * barrelLabels off and checks that a second barrel ends up with no labels.
 */
package io.github.weltalia.wiseboxes;

import static io.github.weltalia.wiseboxes.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.weltalia.wiseboxes.core.config.ServerConfig;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import standin.Game;

/** J8: barrels take, keep and sync labels only while barrelLabels is on. */
class BarrelLabelsTest {
    @Test
    void barrelsAreLabeledOnlyWhenAllowed() {
        Game game = TestGame.start();
        BlockPos on = new BlockPos(0, 64, 5), off = new BlockPos(1, 64, 5);
        var labeled = place(game, on, Items.BARREL);
        var plain = place(game, off, Items.BARREL);
        game.player.experienceLevel = 5;
        game.sneak(true);
        game.hold(InteractionHand.MAIN_HAND, new ItemStack(Items.ITEM_FRAME));
        game.hold(InteractionHand.OFF_HAND, new ItemStack(Items.DIAMOND));

        game.use(on);
        // One tick lets the label reach the client level before it is read there.
        game.tick(1);
        assertEquals(List.of(Items.DIAMOND), labels(labeled));
        assertEquals(List.of(Items.DIAMOND), labels(game.client.level.getBlockEntity(on)));

        ServerConfig.get().barrelLabels = false;
        game.use(off);
        assertEquals(List.of(), labels(plain));
        // Starting from 5, exactly one level was spent across the two uses.
        assertEquals(4, game.player.experienceLevel);
    }
}
