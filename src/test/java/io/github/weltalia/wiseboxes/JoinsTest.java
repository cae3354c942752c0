/*
 * Exercises three flows end to end against one running game: labeling and renaming a shulker box
 * in an anvil, smart pickup filling a labeled box carried in the inventory, and the contents
 * search request with its cooldown and radius limit. The tests share the static game, its player
 * and the server config. Experience levels, config flags and placed blocks therefore carry over
 * between them, which is why flags are set back at the end of a test.
 */
package io.github.weltalia.wiseboxes;

import static io.github.weltalia.wiseboxes.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.weltalia.wiseboxes.client.FindMode;
import io.github.weltalia.wiseboxes.core.ContentsSearch;
import io.github.weltalia.wiseboxes.core.LabelItems;
import io.github.weltalia.wiseboxes.core.LabelSet;
import io.github.weltalia.wiseboxes.core.config.ServerConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;

import org.junit.jupiter.api.Test;

import standin.Game;

/** J13 anvil labeling, J14 smart pickup, J15 the contents search round trip. */
class JoinsTest {
    /**
     * Shared by every test in this class, so inventory, level and config changes made by one test
     * are visible to the others unless restored.
     */
    static final Game game = TestGame.start();

    /**
     * Sets the cursor stack and left-clicks the slot, which drops the carried stack into an empty
     * slot or picks up what the slot holds when the cursor is empty. It returns what the anvil now
     * shows in its result slot, index 2.
     */
    private static ItemStack put(AnvilMenu anvil, int slot, ItemStack stack) {
        anvil.setCarried(stack);
        anvil.clicked(slot, 0, ContainerInput.PICKUP, game.player);
        return anvil.slots.get(2).getItem();
    }

    /**
     * Builds a shulker box item with a single label of the given item, keeping the glow and wax
     * flags of `flags`. Its container component holds `contents`, so tests can start with a box
     * that is both labeled and filled.
     */
    private static ItemStack labeledBox(Item label, LabelSet flags, List<ItemStack> contents) {
        var box = new ItemStack(Items.SHULKER_BOX);
        LabelItems.setLabels(box, flags.withLabels(List.of(new ItemStack(label))), RegistryAccess.BUILTIN);
        box.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(contents));
        return box;
    }

    @Test
    void anvilTogglesTheLabelAndAppliesTheName() {
        // Three levels are enough to afford the result; the drop to 2 after taking it shows
        // labeling plus renaming cost one level in total.
        game.player.experienceLevel = 3;
        var anvil = new AnvilMenu(1, game.player.getInventory());
        put(anvil, 0, new ItemStack(Items.SHULKER_BOX));
        put(anvil, 1, new ItemStack(Items.DIAMOND, 3));
        anvil.setItemName("Gems");
        var output = anvil.slots.get(2).getItem();
        assertEquals(List.of(new ItemStack(Items.DIAMOND).getItem()), LabelItems.getLabels(output, RegistryAccess.BUILTIN).labels().stream().map(ItemStack::getItem).toList());
        assertEquals("Gems", output.getHoverName().getString());

        // Taking the result consumes the box in slot 0. The three diamonds in slot 1 stay, so the
        // label item is not used up.
        anvil.clicked(2, 0, ContainerInput.PICKUP, game.player);
        assertSame(output, anvil.getCarried());
        assertTrue(anvil.slots.get(0).getItem().isEmpty());
        assertEquals(3, anvil.slots.get(1).getItem().getCount());
        assertEquals(2, game.player.experienceLevel);

        anvil.setCarried(ItemStack.EMPTY);
        // A waxed box with diamonds still in the right slot yields no result, so a waxed box
        // refuses a label change.
        assertTrue(put(anvil, 0, labeledBox(Items.GOLD_INGOT, LabelSet.EMPTY.withWaxed(true), List.of())).isEmpty());
        // With an empty cursor this click lifts the diamonds out of slot 1; the next line then
        // throws them away so the anvil holds only the box.
        put(anvil, 1, ItemStack.EMPTY);
        anvil.setCarried(ItemStack.EMPTY);
        // With no label item present, a rename alone still produces a result, and the waxed flag
        // survives it.
        anvil.setItemName("Plain");
        assertEquals("Plain", anvil.slots.get(2).getItem().getHoverName().getString());
        assertTrue(LabelItems.getLabels(anvil.slots.get(2).getItem(), RegistryAccess.BUILTIN).waxed());
    }

    /**
     * Spawns a loose stack of iron ingots at the origin and runs the game's pickup step, so the
     * player collects it through the normal pickup path.
     */
    private static void pickUp(int count) {
        game.level.addFreshEntity(new ItemEntity(game.level, BlockPos.of(0), new ItemStack(Items.IRON_INGOT, count)));
        game.pickUp();
    }

    @Test
    void pickupFillsLabeledCarriedBoxesWhenBothSidesAgree() {
        // Twenty-five full stacks plus one of 60 fill 26 of the box's 27 slots. That leaves room
        // for 4 in the partial slot plus 64 in the last slot, 68 in total.
        List<ItemStack> contents = new ArrayList<>(Collections.nCopies(25, new ItemStack(Items.IRON_INGOT, 64)));
        contents.add(new ItemStack(Items.IRON_INGOT, 60));
        var box = labeledBox(Items.IRON_INGOT, LabelSet.EMPTY, contents);
        game.player.getInventory().setItem(5, box);
        // Smart pickup is still off on the client side here, so these 3 ingots land loose in slot
        // 0.
        pickUp(3);
        assertEquals(List.of("Set smartPickup to true"), game.run("/wiseboxesc smartPickup true"));
        // The client has now opted in but the server flag is off, so the next ingot also goes
        // loose and slot 0 reaches 4; both sides must agree.
        ServerConfig.get().smartPickup = false;
        pickUp(1);
        assertEquals(4, game.player.getInventory().getItem(0).getCount());

        ServerConfig.get().smartPickup = true;
        // Of 70 ingots the box takes 4 + 64 = 68, filling slots 25 and 26 to 64. The remaining 2
        // join slot 0, which goes from 4 to 6.
        pickUp(70);
        var inBox = box.get(DataComponents.CONTAINER).nonEmptyItemCopyStream().toList();
        assertEquals(List.of(64, 64), List.of(inBox.get(25).getCount(), inBox.get(26).getCount()));
        assertEquals(6, game.player.getInventory().getItem(0).getCount());
    }

    @Test
    void contentsSearchAnswersWithinTheClampedRadiusAfterTheCooldown() {
        // The farther box is never returned, even for a radius of 100, so the server cuts the
        // requested radius down to a limit that reaches the far box but not this one.
        BlockPos near = new BlockPos(10, 64, 20), far = new BlockPos(45, 64, 0), farther = new BlockPos(60, 64, 0);
        for (BlockPos pos : List.of(near, far, farther)) place(game, pos, Items.SHULKER_BOX).setItem(3, new ItemStack(Items.DIAMOND));
        // An empty box beside the near one is never reported, showing that only boxes holding the
        // item are found.
        place(game, new BlockPos(11, 64, 20), Items.SHULKER_BOX);

        FindMode.find(game.client, new ItemStack(Items.DIAMOND));
        assertEquals(Set.of(near), FindMode.found());
        // Sent right after the first search, this wider request changes nothing because the
        // cooldown has not passed; after 20 ticks the same request succeeds.
        game.client.getConnection().send(new ContentsSearch.Request(Items.DIAMOND, 100));
        assertEquals(Set.of(near), FindMode.found());
        game.tick(20);
        game.client.getConnection().send(new ContentsSearch.Request(Items.DIAMOND, 100));
        assertEquals(Set.of(near, far), FindMode.found());

        // With sharing off, marking the box changed and waiting lets the server stop reporting
        // contents, so the search finds nothing. The flag is restored for later tests.
        ServerConfig.get().shareContentsInfo = false;
        game.level.getBlockEntity(near).setChanged();
        game.tick(20);
        FindMode.find(game.client, new ItemStack(Items.DIAMOND));
        assertEquals(Set.of(), FindMode.found());
        ServerConfig.get().shareContentsInfo = true;
    }
}
