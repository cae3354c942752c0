/*
 * Tests the sneaking item frame tool, which adds or removes a label on a box using the item in the
 * other hand, costs levels outside creative, and refuses past the label limit, reporting each
 * outcome in the overlay. It also tests the LabelSet rules the tool relies on: counts cut to one,
 * matching by item regardless of custom name, and toggling that returns null when nothing can
 * change. A setup step restores the shared player and config before every test.
 */
package io.github.weltalia.wiseboxes;

import static io.github.weltalia.wiseboxes.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.weltalia.wiseboxes.core.LabelSet;
import io.github.weltalia.wiseboxes.core.config.ServerConfig;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.ShulkerBoxMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Game;

/** J4: the item frame label tool, and the LabelSet rules it rests on. */
class LabelToolTest {
    static final Game game = TestGame.start();

    /**
     * Resets the shared state every test depends on: a limit of 4 labels, survival mode, 10
     * levels, sneaking, and a frame in the main hand.
     */
    @BeforeEach
    void sneakWithAFrame() {
        ServerConfig.get().maxLabels = 4;
        game.player.setCreative(false);
        game.player.experienceLevel = 10;
        game.sneak(true);
        game.hold(InteractionHand.MAIN_HAND, new ItemStack(Items.ITEM_FRAME));
    }

    @Test
    void togglesTheOtherHandsItemForALevel() {
        BlockPos pos = new BlockPos(0, 64, 2);
        var box = place(game, pos, Items.SHULKER_BOX);
        game.hold(InteractionHand.OFF_HAND, new ItemStack(Items.DIAMOND, 3));

        // A successful label returns SUCCESS_SERVER, takes one level (10 to 9), and plays the
        // frame sound at the box.
        assertEquals(InteractionResult.SUCCESS_SERVER, game.use(pos));
        assertEquals(List.of(Items.DIAMOND), labels(box));
        assertEquals(9, game.player.experienceLevel);
        assertEquals("Added label: Diamond", lastOverlay(game));
        assertTrue(game.level.happened().contains(new Level.Happened("sound", SoundEvents.ITEM_FRAME_ADD_ITEM, pos)));

        // Using the same item again removes its label, and the three diamonds in the off hand are
        // untouched, so labeling never consumes the item.
        game.use(pos);
        assertEquals(List.of(), labels(box));
        assertEquals("Removed label: Diamond", lastOverlay(game));
        assertEquals(3, game.player.getOffhandItem().getCount());
    }

    @Test
    void emptyOtherHandRemovesTheLastLabelOrHints() {
        BlockPos pos = new BlockPos(2, 64, 2);
        // With labels diamond then iron and an empty off hand, each use removes the last label:
        // iron first, then diamond. The third use finds no label left and shows the hint.
        var box = place(game, pos, Items.SHULKER_BOX, Items.DIAMOND, Items.IRON_INGOT);
        game.hold(InteractionHand.OFF_HAND, ItemStack.EMPTY);

        game.use(pos);
        assertEquals(List.of(Items.DIAMOND), labels(box));
        assertEquals("Removed label: Iron Ingot", lastOverlay(game));
        game.use(pos);
        game.use(pos);
        assertEquals("Hold the item to label with in your other hand", lastOverlay(game));
    }

    @Test
    void refusesWhenFullOrTooExpensiveAndIsFreeInCreative() {
        BlockPos pos = new BlockPos(4, 64, 2);
        var box = place(game, pos, Items.SHULKER_BOX, Items.DIAMOND);
        // One label with a limit of 1 is refused before cost is checked; with room but 0 levels
        // the cost message shows and the labels stay the same.
        ServerConfig.get().maxLabels = 1;
        game.hold(InteractionHand.OFF_HAND, new ItemStack(Items.GOLD_INGOT));
        game.use(pos);
        assertEquals("This box already has 1 labels", lastOverlay(game));

        ServerConfig.get().maxLabels = 2;
        game.player.experienceLevel = 0;
        game.use(pos);
        assertEquals("Labeling costs 1 levels", lastOverlay(game));
        assertEquals(List.of(Items.DIAMOND), labels(box));

        // In creative the label is added at no cost, and the level stays 0.
        game.player.setCreative(true);
        game.use(pos);
        assertEquals(List.of(Items.DIAMOND, Items.GOLD_INGOT), labels(box));
        assertEquals(0, game.player.experienceLevel);
    }

    @Test
    void withoutSneakingTheBoxOpens() {
        BlockPos pos = new BlockPos(6, 64, 2);
        var box = place(game, pos, Items.SHULKER_BOX);
        game.hold(InteractionHand.OFF_HAND, new ItemStack(Items.DIAMOND));
        game.sneak(false);

        // Without sneaking the normal open wins, returning SUCCESS and opening the box's menu, and
        // no label is added. Closing the container keeps the next test from starting with a menu
        // open.
        assertEquals(InteractionResult.SUCCESS, game.use(pos));
        assertInstanceOf(ShulkerBoxMenu.class, game.player.containerMenu);
        assertEquals(List.of(), labels(box));
        game.player.closeContainer();
    }

    @Test
    void labelSetRules() {
        var renamedIron = new ItemStack(Items.IRON_INGOT);
        renamedIron.set(DataComponents.CUSTOM_NAME, Component.literal("Ore"));
        // Three entries go in, one renamed iron, nine diamonds and an empty stack; two labels of
        // count 1 come out, so empty stacks are dropped and counts cut to one.
        var set = new LabelSet(List.of(renamedIron, new ItemStack(Items.DIAMOND, 9), ItemStack.EMPTY), false, true);

        assertEquals(List.of(1, 1), set.labels().stream().map(ItemStack::getCount).toList());
        // Plain iron matches the renamed iron label at index 0, while gold sharing the custom name
        // "Ore" gives -1, so matching goes by item and ignores the name.
        assertEquals(0, set.indexOf(new ItemStack(Items.IRON_INGOT)));
        var renamedGold = new ItemStack(Items.GOLD_INGOT);
        renamedGold.set(DataComponents.CUSTOM_NAME, Component.literal("Ore"));
        assertEquals(-1, set.indexOf(renamedGold));
        // With two labels and a limit of 2, adding gold returns null; toggling diamond removes it,
        // leaving one label.
        assertNull(set.toggled(new ItemStack(Items.GOLD_INGOT), 2));
        assertEquals(1, set.toggled(new ItemStack(Items.DIAMOND), 2).labels().size());
        // An empty item removes the last label and keeps the set's flags. On a set with no labels
        // it has nothing to do and returns null.
        assertTrue(set.toggled(ItemStack.EMPTY, 2).waxed());
        assertNull(LabelSet.EMPTY.toggled(ItemStack.EMPTY, 4));
        // Five copies of the same label give four, so copies are not merged and the list is cut at
        // four.
        assertEquals(4, LabelSet.EMPTY.withLabels(List.of(set.first(), set.first(), set.first(), set.first(), set.first())).labels().size());
    }
}
