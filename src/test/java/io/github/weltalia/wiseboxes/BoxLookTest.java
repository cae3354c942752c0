/*
 * Uses items on placed boxes to check waxing, glow and dyeing. The player sneaks with an empty off
 * hand, and this is reset before each test. Because game is static, every test shares one world,
 * so each test places its blocks at its own x along z = 4, and dyeInWorld is switched back on
 * right after use.
 */
package io.github.weltalia.wiseboxes;

import static io.github.weltalia.wiseboxes.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.weltalia.wiseboxes.core.LabeledContainer;
import io.github.weltalia.wiseboxes.core.config.ServerConfig;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Game;

/** J5 wax, J6 glow, J7 dyeing in the world. */
class BoxLookTest {
    /**
     * Shared by all tests in the class, so a block or setting left by one test is visible to the
     * next.
     */
    static final Game game = TestGame.start();

    @BeforeEach
    void sneak() {
        game.sneak(true);
        game.hold(InteractionHand.OFF_HAND, ItemStack.EMPTY);
    }

    private static boolean waxed(BlockPos pos) {
        return LabeledContainer.of(game.level.getBlockEntity(pos)).wiseboxes$getLabels().waxed();
    }

    @Test
    void honeycombWaxesAndAnAxeScrapes() {
        BlockPos pos = new BlockPos(0, 64, 4);
        place(game, pos, Items.SHULKER_BOX, Items.DIAMOND);
        var honeycomb = game.hold(InteractionHand.MAIN_HAND, new ItemStack(Items.HONEYCOMB, 2));
        game.use(pos);
        assertTrue(waxed(pos));
        // Of the two honeycombs, one was used.
        assertEquals(1, honeycomb.getCount());

        // While the box is waxed, an item frame, both ink sacs and a red dye are each used on it;
        // the asserts below show the labels, glow and block entity all unchanged and the
        // waxed-fail sound recorded.
        for (var refused : List.of(Items.ITEM_FRAME, Items.INK_SAC, Items.GLOW_INK_SAC, DyeItem.byColor(DyeColor.RED))) {
            game.hold(InteractionHand.MAIN_HAND, new ItemStack(refused));
            game.use(pos);
        }
        assertEquals(List.of(Items.DIAMOND), labels(game.level.getBlockEntity(pos)));
        assertInstanceOf(ShulkerBoxBlockEntity.class, game.level.getBlockEntity(pos));
        assertFalse(LabeledContainer.of(game.level.getBlockEntity(pos)).wiseboxes$getLabels().glow());
        assertTrue(game.level.happened().contains(new Level.Happened("sound", SoundEvents.WAXED_SIGN_INTERACT_FAIL, pos)));

        var axe = game.hold(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_AXE));
        game.use(pos);
        assertFalse(waxed(pos));
        // Scraping damages the axe by one, and the expected level event and the wax-off sound are
        // recorded at the box position.
        assertEquals(1, axe.getDamageValue());
        assertTrue(game.level.happened().contains(new Level.Happened("level_event", 3004, pos)));
        assertTrue(game.level.happened().contains(new Level.Happened("sound", SoundEvents.AXE_WAX_OFF, pos)));
    }

    @Test
    void inkSacsSetTheGlowOfLabelsOnly() {
        // bare has no labels, so the glow sac used on it does nothing: its label set stays empty
        // and only one of the two sacs is used.
        BlockPos labeled = new BlockPos(2, 64, 4), bare = new BlockPos(3, 64, 4);
        place(game, labeled, Items.SHULKER_BOX, Items.DIAMOND);
        place(game, bare, Items.SHULKER_BOX);
        var glowSacs = game.hold(InteractionHand.MAIN_HAND, new ItemStack(Items.GLOW_INK_SAC, 2));
        game.use(labeled);
        game.use(bare);
        assertTrue(LabeledContainer.of(game.level.getBlockEntity(labeled)).wiseboxes$getLabels().glow());
        assertTrue(LabeledContainer.of(game.level.getBlockEntity(bare)).wiseboxes$getLabels().isEmpty());
        assertEquals(1, glowSacs.getCount());

        game.hold(InteractionHand.MAIN_HAND, new ItemStack(Items.INK_SAC));
        game.use(labeled);
        // A plain ink sac takes the glow off again.
        assertFalse(LabeledContainer.of(game.level.getBlockEntity(labeled)).wiseboxes$getLabels().glow());
    }

    @Test
    void dyeRecoloursThePlacedBoxKeepingEverything() {
        // Name, contents, facing and a label are set up first so the dye use can be checked to
        // keep them all.
        BlockPos pos = new BlockPos(5, 64, 4);
        var item = new ItemStack(Items.SHULKER_BOX);
        item.set(DataComponents.CUSTOM_NAME, Component.literal("Ores"));
        item.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(List.of(new ItemStack(Items.IRON_INGOT, 7))));
        game.place(pos, item, Direction.EAST);
        LabeledContainer.of(game.level.getBlockEntity(pos)).wiseboxes$setLabel(new ItemStack(Items.IRON_INGOT));
        var dye = game.hold(InteractionHand.MAIN_HAND, new ItemStack(DyeItem.byColor(DyeColor.RED), 2));

        game.use(pos);
        var dyed = (ShulkerBoxBlockEntity) game.level.getBlockEntity(pos);
        assertEquals(DyeColor.RED, dyed.getColor());
        assertEquals(Direction.EAST, dyed.getBlockState().getValue(ShulkerBoxBlock.FACING));
        // Slot 0 still has the 7 iron ingots that came from the CONTAINER component.
        assertEquals(7, dyed.getItem(0).getCount());
        assertEquals("Ores", dyed.getCustomName().getString());
        assertEquals(List.of(Items.IRON_INGOT), labels(dyed));
        // Of the two dyes, one was used.
        assertEquals(1, dye.getCount());

        // Dyeing again with the same colour uses nothing, so the count stays 1.
        game.use(pos);
        assertEquals(1, dye.getCount());
    }

    @Test
    void dyeLeavesOpenBoxesBarrelsAndSwitchedOffAlone() {
        // open is opened without sneaking first, so it is open while the dye is used; barrel is
        // not a shulker box; off is used while dyeInWorld is switched off.
        BlockPos open = new BlockPos(7, 64, 4), barrel = new BlockPos(8, 64, 4), off = new BlockPos(9, 64, 4);
        place(game, open, Items.SHULKER_BOX);
        place(game, barrel, Items.BARREL);
        place(game, off, Items.SHULKER_BOX);
        game.sneak(false);
        game.use(open);
        game.sneak(true);
        var dye = game.hold(InteractionHand.MAIN_HAND, new ItemStack(DyeItem.byColor(DyeColor.BLUE), 3));
        game.use(open);
        game.use(barrel);
        ServerConfig.get().dyeInWorld = false;
        game.use(off);
        // Switched back at once so the other tests on the shared game see dyeing on.
        ServerConfig.get().dyeInWorld = true;

        // None of the three uses consumed a dye.
        assertEquals(3, dye.getCount());
        assertNull(((ShulkerBoxBlockEntity) game.level.getBlockEntity(open)).getColor());
        assertNull(((ShulkerBoxBlockEntity) game.level.getBlockEntity(off)).getColor());
        // Closes the menu opened on open so later tests don't start with it.
        game.player.closeContainer();
    }
}
