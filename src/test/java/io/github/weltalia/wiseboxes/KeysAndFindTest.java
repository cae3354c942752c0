/*
 * Tests the client keys: their registration order and category, holding the swap key to switch
 * icon style for a moment both in the world and in a container screen, and the toggle key cycling
 * the saved style. It also covers the find key, which highlights nearby boxes by label or by
 * contents and reports through the overlay. Key codes are raw keyboard codes pressed through the
 * shared game, and each change is read after a client tick.
 */
package io.github.weltalia.wiseboxes;

import static io.github.weltalia.wiseboxes.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.weltalia.wiseboxes.client.FindMode;
import io.github.weltalia.wiseboxes.client.render.FlatGuiMode;
import io.github.weltalia.wiseboxes.core.config.ClientConfig;
import io.github.weltalia.wiseboxes.fabric.client.WiseBoxesKeys;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import standin.Game;

/** C4 the keys and icon styles, C5 finding boxes. */
class KeysAndFindTest {
    static final Game game = TestGame.start();
    /**
     * GLFW key code for Tab; the letter keys use their uppercase ASCII codes, which GLFW uses for
     * letters.
     */
    static final int TAB = 258;
    static final int F = 'F';
    static final int T = 'T';

    @Test
    void swapKeyHeldSwapsAndToggleKeyCycles() {
        // The order asserted is the order of registration: swap, then toggle, then find.
        assertEquals(List.of("key.wiseboxes.swap_render_mode", "key.wiseboxes.toggle_render_mode", "key.wiseboxes.find"),
                KeyMappingHelper.REGISTERED.stream().map(KeyMapping::getName).toList());
        assertTrue(KeyMappingHelper.REGISTERED.stream().allMatch(key -> key.getCategory().id().equals(Identifier.fromNamespaceAndPath("wiseboxes", "main"))));

        // Tab is the swap key's default binding. While it is held the style shows LID, and on
        // release, after a tick, it returns to the saved THREE_D.
        game.key(TAB, true);
        game.tick(1);
        assertEquals(ClientConfig.IconStyle.LID, FlatGuiMode.currentStyle());
        game.key(TAB, false);
        game.tick(1);
        assertEquals(ClientConfig.IconStyle.THREE_D, FlatGuiMode.currentStyle());

        game.sneak(false);
        place(game, new BlockPos(0, 64, 9), Items.BARREL);
        game.use(new BlockPos(0, 64, 9));
        // Inside a barrel screen the held key swaps too. Closing the screen while Tab is still
        // down ends the swap at the next tick, and the key is released only afterwards.
        game.key(TAB, true);
        game.tick(1);
        assertEquals(ClientConfig.IconStyle.LID, FlatGuiMode.currentStyle());
        game.client.setScreen(null);
        game.tick(1);
        assertEquals(ClientConfig.IconStyle.THREE_D, FlatGuiMode.currentStyle());
        game.key(TAB, false);

        // Each press and release of T advances the saved style: LID, then LARGE_LID, then back to
        // THREE_D, so three presses return to the start.
        WiseBoxesKeys.TOGGLE_RENDER_MODE.setKey(InputConstants.getKey("key.keyboard.t"));
        for (var expected : List.of(ClientConfig.IconStyle.LID, ClientConfig.IconStyle.LARGE_LID, ClientConfig.IconStyle.THREE_D)) {
            game.key(T, true);
            game.key(T, false);
            game.tick(1);
            assertEquals(expected, ClientConfig.get().iconStyle());
        }
    }

    @Test
    void findKeyHighlightsLabeledAndAutoLabeledBoxesNearby() {
        // The box at x 60 is out of the search range; the labeled box and the box holding gold
        // without a label are both found.
        BlockPos labeled = new BlockPos(4, 64, 9), automatic = new BlockPos(5, 64, 9), distant = new BlockPos(60, 64, 9);
        place(game, labeled, Items.SHULKER_BOX, Items.GOLD_INGOT);
        place(game, automatic, Items.SHULKER_BOX).setItem(0, new ItemStack(Items.GOLD_INGOT));
        place(game, distant, Items.SHULKER_BOX, Items.GOLD_INGOT);
        game.tick(1);
        WiseBoxesKeys.FIND.setKey(InputConstants.getKey("key.keyboard.f"));

        game.hold(InteractionHand.MAIN_HAND, new ItemStack(Items.GOLD_INGOT));
        game.key(F, true);
        game.key(F, false);
        game.tick(1);
        assertEquals(Set.of(labeled, automatic), FindMode.found());
        assertEquals("Found 2 boxes", lastOverlay(game));
        // After SHOW_TICKS more ticks the highlight set is emptied again.
        game.tick(FindMode.SHOW_TICKS);
        assertEquals(Set.of(), FindMode.found());

        // With nothing held and no slot hovered, the find key only shows a hint.
        game.hold(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        game.key(F, true);
        game.key(F, false);
        game.tick(1);
        assertEquals("Hold an item, or point at one, to find boxes with it", lastOverlay(game));

        // In a barrel menu the 27 barrel slots come first and player inventory slot 9 follows at
        // menu slot 27, so the hovered slot holds the diamond. No box holds diamonds, and the
        // message is read right after the key press with no tick.
        game.player.getInventory().setItem(9, new ItemStack(Items.DIAMOND));
        place(game, new BlockPos(1, 64, 9), Items.BARREL);
        game.use(new BlockPos(1, 64, 9));
        var screen = (AbstractContainerScreen<?>) game.client.screen;
        screen.setHoveredSlot(screen.getMenu().slots.get(27));
        game.key(F, true);
        assertEquals("No boxes with Diamond nearby", lastOverlay(game));
        game.client.setScreen(null);
    }
}
