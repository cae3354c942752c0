/*
 * Checks that the game starts through the NeoForge entry points and that each hook is wired:
 * placed boxes become labeled containers, barrels get a ticker, both config files and both command
 * trees exist, smart pickup and the find search work, and the frame tool, drop tooltips, config
 * screen, key mappings, barrel renderer and the barrel screen's widgets all go through NeoForge.
 * The sneak and hand state the second test sets is cleared again at its end.
 */
package io.github.weltalia.wiseboxes;

import static org.junit.jupiter.api.Assertions.*;

import io.github.weltalia.wiseboxes.client.ConfigScreen;
import io.github.weltalia.wiseboxes.client.FindMode;
import io.github.weltalia.wiseboxes.core.LabeledContainer;
import io.github.weltalia.wiseboxes.core.SmartPickup;

import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;

import org.junit.jupiter.api.Test;

import standin.Game;

/** S2: the mod starts through its @Mod classes and NeoForge's events, with its mixins applied; the jobs' hooks (J4, J14, J15, C3, C4, C6, C9, C11) go through NeoForge. */
class StartNeoForgeTest {
    static final Game game = TestGame.start();

    @Test
    void startsThroughTheModClasses() throws Exception {

        // The placed shulker's block entity implements LabeledContainer only when the block entity
        // changes were applied.
        assertInstanceOf(LabeledContainer.class, game.place(new BlockPos(0, 64, 3), new ItemStack(Items.SHULKER_BOX), Direction.UP));
        assertNotNull(((EntityBlock) Blocks.BARREL).getTicker(game.level, Blocks.BARREL.defaultBlockState(), BlockEntityType.BARREL));
        assertTrue(Files.exists(TestGame.config("server.json")) && Files.exists(TestGame.config("client.json")));
        assertEquals(List.of("maxLabels is 4"), game.run("/wiseboxes config maxLabels"));
        assertEquals(List.of("iconStyle is 3d"), game.run("/wiseboxesc iconStyle"));

        game.run("/wiseboxesc smartPickup true");
        assertTrue(SmartPickup.isOn(game.player));
        ((ShulkerBoxBlockEntity) game.level.getBlockEntity(new BlockPos(0, 64, 3))).setItem(0, new ItemStack(Items.DIAMOND));
        // The box placed above now holds a diamond, so finding diamonds by contents reports it,
        // with the singular wording for one box.
        FindMode.find(game.client, new ItemStack(Items.DIAMOND));
        assertEquals(Set.of(new BlockPos(0, 64, 3)), FindMode.found());
        assertEquals("Found 1 box", TestGame.lastOverlay(game));
    }

    @Test
    void jobsAreWiredThroughNeoForgesEvents() {
        BlockPos pos = new BlockPos(0, 64, 5);
        var barrel = TestGame.place(game, pos, Items.BARREL);
        game.sneak(true);
        game.player.experienceLevel = 1;
        game.hold(InteractionHand.MAIN_HAND, new ItemStack(Items.ITEM_FRAME));
        game.hold(InteractionHand.OFF_HAND, new ItemStack(Items.DIAMOND));
        game.use(pos);
        assertEquals(List.of(Items.DIAMOND), TestGame.labels(barrel));

        // The barrel's drop shows its label on the second tooltip line, below the item name.
        assertEquals("Label: Diamond", game.tooltip(Block.getDrops(barrel.getBlockState(), game.level, pos, barrel).getFirst()).get(1));
        assertInstanceOf(ConfigScreen.class, game.loader.configScreen(null));
        // Three mappings, the same swap, toggle and find keys the Fabric tests check.
        assertEquals(3, game.loader.keyMappings().size());
        assertTrue(BlockEntityRenderers.providers().containsKey(BlockEntityType.BARREL));
        game.sneak(false);
        game.hold(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        // Without sneaking and with an empty hand, using the barrel opens its screen, which should
        // hold exactly two child widgets.
        game.use(pos);
        assertEquals(2, game.client.screen.children().size());
    }
}
