/*
 * Sets the wiseboxes.dev property before starting the game, which makes /wiseboxes debug setlabel
 * available; FabricStartTest expects it to be unknown without the property. The test then sets a
 * label from the held item, removes it with an empty hand, and checks the replies for a non-box
 * block and an unloaded position.
 */
package io.github.weltalia.wiseboxes;

import static org.junit.jupiter.api.Assertions.*;

import io.github.weltalia.wiseboxes.core.LabeledContainer;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import standin.Game;

/** J3: /wiseboxes debug setlabel, in a development environment. */
class DebugCommandsTest {
    @Test
    void setlabelSetsAndRemovesTheHeldItem() {
        System.setProperty("wiseboxes.dev", "true");
        Game game = TestGame.start();
        var box = game.place(new BlockPos(1, 64, 1), new ItemStack(Items.SHULKER_BOX), Direction.UP);
        game.place(new BlockPos(2, 64, 1), new ItemStack(Items.STONE), null);

        // Five diamonds are held, but only the label's item is checked, not the count.
        game.hold(InteractionHand.MAIN_HAND, new ItemStack(Items.DIAMOND, 5));
        assertEquals(List.of("Set label at 1, 64, 1 to Diamond"), game.run("/wiseboxes debug setlabel 1 64 1"));
        assertTrue(LabeledContainer.of(box).wiseboxes$getLabel().is(Items.DIAMOND));
        game.hold(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        assertEquals(List.of("Removed label at 1, 64, 1"), game.run("/wiseboxes debug setlabel 1 64 1"));
        assertTrue(LabeledContainer.of(box).wiseboxes$getLabels().isEmpty());
        assertEquals(List.of("No shulker box at 2, 64, 1"), game.run("/wiseboxes debug setlabel 2 64 1"));
        // 900, 64, 900 lies outside the loaded part of the test world.
        assertEquals(List.of("That position is not loaded"), game.run("/wiseboxes debug setlabel 900 64 900"));
    }
}
