/*
 * Uses one shared Game whose player inventory is emptied before each test. box builds a shulker
 * box item with the given labels, glow and wax, and contents, and open uses a block without
 * sneaking to get its container screen. The tests check tooltip lines for each tooltipInfo
 * setting, the match fill, outline and fill bar drawn into a GuiGraphicsExtractor, and what the
 * two transfer buttons move between player and container, including a shift-click while looking at
 * another box.
 */
package io.github.weltalia.wiseboxes;

import static io.github.weltalia.wiseboxes.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.weltalia.wiseboxes.client.ConfigScreen;
import io.github.weltalia.wiseboxes.client.TransferButtons;
import io.github.weltalia.wiseboxes.client.mixin.AbstractContainerScreenAccessor;
import io.github.weltalia.wiseboxes.core.LabelItems;
import io.github.weltalia.wiseboxes.core.LabelSet;

import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.DispenserScreen;
import net.minecraft.client.gui.screens.inventory.HopperScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.DispenserMenu;
import net.minecraft.world.inventory.HopperMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Game;

/** C6 tooltips, C7 match marks, C8 the item fill bar, C9 transfer buttons. */
class InventoryScreensTest {
    static final Game game = TestGame.start();

    /**
     * flags sets glow and wax together; each label item becomes a single stack, stored with the
     * builtin registry access.
     */
    private static ItemStack box(List<Item> labels, boolean flags, ItemStack... contents) {
        var box = new ItemStack(Items.SHULKER_BOX);
        LabelItems.setLabels(box, new LabelSet(labels.stream().map(ItemStack::new).toList(), flags, flags), RegistryAccess.BUILTIN);
        box.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(List.of(contents)));
        return box;
    }

    @BeforeEach
    void emptyInventory() {
        // Only non-equipment slots are cleared, so items placed by one test don't reach the next.
        game.player.getInventory().getNonEquipmentItems().replaceAll(stack -> ItemStack.EMPTY);
    }

    private static AbstractContainerScreen<?> open(BlockPos pos) {
        // Not sneaking, so using the block opens its menu and game.client.screen holds the new
        // screen.
        game.sneak(false);
        game.use(pos);
        return (AbstractContainerScreen<?>) game.client.screen;
    }

    @Test
    void tooltipsShowSlotsLabelsGlowAndWax() {
        var box = box(List.of(Items.DIAMOND), true, new ItemStack(Items.DIAMOND), new ItemStack(Items.DIRT));
        // With tooltipInfo all, the two stacks give 2 of 27 slots used, followed by the label,
        // glow and wax lines.
        assertEquals(List.of("Shulker Box", "2/27 slots used", "Label: Diamond", "Glowing", "Waxed"), game.tooltip(box));
        game.run("/wiseboxesc tooltipInfo labels");
        // With tooltipInfo labels, several labels share one line and the slot count is left out.
        assertEquals(List.of("Shulker Box", "Labels: Diamond, Iron Ingot"), game.tooltip(box(List.of(Items.DIAMOND, Items.IRON_INGOT), false)));
        game.run("/wiseboxesc tooltipInfo off");
        assertEquals(List.of("Shulker Box"), game.tooltip(box));
        assertEquals(List.of("Diamond"), game.tooltip(new ItemStack(Items.DIAMOND)));
        game.run("/wiseboxesc tooltipInfo all");
    }

    @Test
    void slotsShowMatchMarksAndFillBars() {
        // Player slots 9, 10 and 11 appear as menu slots 27, 28 and 29, after the barrel's own 27
        // slots.
        game.player.getInventory().setItem(9, box(List.of(Items.DIAMOND), false, new ItemStack(Items.DIAMOND)));
        game.player.getInventory().setItem(10, box(List.of(Items.DIAMOND), false));
        game.player.getInventory().setItem(11, box(List.of(Items.IRON_INGOT), false, Collections.nCopies(27, new ItemStack(Items.DIRT)).toArray(ItemStack[]::new)));
        place(game, new BlockPos(0, 64, 10), Items.BARREL);
        var screen = open(new BlockPos(0, 64, 10));
        // The carried diamond is what the marks are matched against.
        screen.getMenu().setCarried(new ItemStack(Items.DIAMOND));
        var graphics = new GuiGraphicsExtractor();
        screen.render(graphics, 0, 0);

        var filled = screen.getMenu().slots.get(27);
        var outlined = screen.getMenu().slots.get(28);
        var full = screen.getMenu().slots.get(29);
        // The diamond-labeled box holding a diamond gets a full-slot fill, the empty
        // diamond-labeled box only the outline, and the full iron-labeled box nothing at its
        // corner.
        assertTrue(graphics.fills.contains(new GuiGraphicsExtractor.Fill(filled.x, filled.y, filled.x + 16, filled.y + 16, 0x60FFAA00)));
        assertTrue(graphics.fills.contains(new GuiGraphicsExtractor.Fill(outlined.x, outlined.y, outlined.x + 16, outlined.y + 1, 0xFFFFAA00)));
        assertFalse(graphics.fills.contains(new GuiGraphicsExtractor.Fill(outlined.x, outlined.y, outlined.x + 16, outlined.y + 16, 0x60FFAA00)));
        assertTrue(graphics.fills.stream().noneMatch(fill -> fill.x1() == full.x && fill.y1() == full.y));
        // Fill bars are picked out by starting 2 in from the slot and ending at y + 14; one used
        // slot of 27 gives width 1, all 27 give 13, and the two bars differ in colour.
        var oneSlotBar = graphics.fills.stream().filter(fill -> fill.x1() == filled.x + 2 && fill.y2() == filled.y + 14).findFirst().orElseThrow();
        var fullBar = graphics.fills.stream().filter(fill -> fill.x1() == full.x + 2 && fill.y2() == full.y + 14).findFirst().orElseThrow();
        assertEquals(1, oneSlotBar.x2() - oneSlotBar.x1());
        assertEquals(13, fullBar.x2() - fullBar.x1());
        assertNotEquals(oneSlotBar.color(), fullBar.color());

        game.run("/wiseboxesc matchMarks false");
        game.run("/wiseboxesc itemFillBar false");
        graphics = new GuiGraphicsExtractor();
        screen.render(graphics, 0, 0);
        // With both settings off, nothing at all is filled.
        assertEquals(List.of(), graphics.fills);
        game.client.setScreen(null);
    }

    @Test
    void transferButtonsMoveStacks() {
        var inventory = game.player.getInventory();
        // Iron in hotbar slot 0 and gold in main slot 12 show that hotbar items move only once
        // transferHotbar is on.
        inventory.setItem(0, new ItemStack(Items.IRON_INGOT, 5));
        inventory.setItem(12, new ItemStack(Items.GOLD_INGOT, 3));
        var barrel = place(game, new BlockPos(2, 64, 10), Items.BARREL);
        var screen = open(new BlockPos(2, 64, 10));
        List<AbstractWidget> buttons = Screens.getWidgets(screen);
        assertEquals(2, buttons.size());
        // The first button's x is taken from the screen's left position through the accessor.
        assertEquals(((AbstractContainerScreenAccessor) screen).wiseboxes$getLeftPos() + 176 - 7 - 19, buttons.getFirst().getX());

        // The first click moves only the gold; the iron stays in the hotbar.
        buttons.getFirst().click();
        assertTrue(barrel.getItem(0).is(Items.GOLD_INGOT) && inventory.getItem(0).is(Items.IRON_INGOT));
        game.run("/wiseboxesc transferHotbar true");
        // With transferHotbar on, the iron goes in too, into the barrel's next slot.
        buttons.getFirst().click();
        assertTrue(barrel.getItem(1).is(Items.IRON_INGOT));
        // The last button takes both stacks back out of the barrel.
        buttons.getLast().click();
        assertTrue(barrel.getItem(0).isEmpty() && barrel.getItem(1).isEmpty());

        // The box at x = 3 is opened holding one dirt; the box at x = 4 holds gold and is the
        // block the hit result points at during the shift-click.
        var box = (RandomizableContainerBlockEntity) game.place(new BlockPos(3, 64, 10), new ItemStack(Items.SHULKER_BOX), Direction.UP);
        box.setItem(0, new ItemStack(Items.DIRT));
        place(game, new BlockPos(4, 64, 10), Items.SHULKER_BOX, Items.GOLD_INGOT);
        inventory.setItem(20, new ItemStack(Items.DIRT, 2));
        inventory.setItem(21, new ItemStack(Items.DIAMOND));
        screen = open(new BlockPos(3, 64, 10));
        game.client.hitResult = new BlockHitResult(Vec3.atCenterOf(new BlockPos(4, 64, 10)), Direction.UP, new BlockPos(4, 64, 10));
        // Shift is held only around the click so later input is unaffected.
        game.client.setShiftDown(true);
        Screens.getWidgets(screen).getFirst().click();
        game.client.setShiftDown(false);
        // Afterwards the open box has the dirt merged to 3 in slot 0 and gold in slot 1, slot 2 is
        // still empty, and the diamond stays in player slot 21.
        assertEquals(3, box.getItem(0).getCount());
        assertEquals(List.of(Items.GOLD_INGOT, Items.AIR), List.of(box.getItem(1).getItem(), box.getItem(2).getItem()));
        assertTrue(inventory.getItem(21).is(Items.DIAMOND));

        var title = Component.empty();
        // Hopper and dispenser screens get both buttons as well; the config screen, which has no
        // container, gets none.
        assertEquals(2, TransferButtons.create(new HopperScreen(new HopperMenu(9, inventory), inventory, title)).size());
        assertEquals(2, TransferButtons.create(new DispenserScreen(new DispenserMenu(9, inventory), inventory, title)).size());
        assertEquals(0, TransferButtons.create(new ConfigScreen(null)).size());
        game.run("/wiseboxesc transferButtons false");
        // With transferButtons false, reopening the barrel shows no widgets.
        assertEquals(0, Screens.getWidgets(open(new BlockPos(2, 64, 10))).size());
        game.client.setScreen(null);
    }
}
