/*
 * Checks that the Fabric start left its hooks in place. A placed shulker box is a
 * LabeledContainer, barrels have a ticker, both config files were written with their defaults, and
 * both command roots answer. The debug command is unknown because the dev property is not set.
 */
package io.github.weltalia.wiseboxes;

import static org.junit.jupiter.api.Assertions.*;

import io.github.weltalia.wiseboxes.core.LabeledContainer;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.junit.jupiter.api.Test;

import standin.Game;

/** S1: the mod starts through fabric.mod.json's entrypoints with its mixins applied. */
class FabricStartTest {
    @Test
    void startsThroughTheFabricEntrypoints() throws Exception {
        Game game = TestGame.start();

        assertInstanceOf(LabeledContainer.class, game.place(new BlockPos(0, 64, 3), new ItemStack(Items.SHULKER_BOX), Direction.UP));
        // Barrels have no ticker in the base game, so a non-null one shows the mod added it.
        assertNotNull(((EntityBlock) Blocks.BARREL).getTicker(game.level, Blocks.BARREL.defaultBlockState(), BlockEntityType.BARREL));
        assertTrue(Files.readString(TestGame.config("server.json")).contains("\"maxLabels\": 4"));
        assertTrue(Files.readString(TestGame.config("client.json")).contains("\"iconStyle\": \"3d\""));
        assertEquals(List.of("maxLabels is 4"), game.run("/wiseboxes config maxLabels"));
        assertEquals(List.of("iconStyle is 3d"), game.run("/wiseboxesc iconStyle"));
        // Without the wiseboxes.dev property the debug branch is not registered at all.
        assertEquals(List.of("Unknown or incomplete command: wiseboxes debug setlabel 0 64 3"), game.run("/wiseboxes debug setlabel 0 64 3"));
    }
}
