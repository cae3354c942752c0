/*
 * Test helpers around Game. start gives each run a new temporary game directory through the
 * wiseboxes.gameDir system property. config resolves a file inside the wiseboxes config folder.
 * place and labels write and read a container's labels through LabeledContainer, and lastOverlay
 * reads the newest overlay message. The class keeps no state of its own, but the property is
 * JVM-wide, so every start call repoints it.
 */
package io.github.weltalia.wiseboxes;

import io.github.weltalia.wiseboxes.core.LabelSet;
import io.github.weltalia.wiseboxes.core.LabeledContainer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;

import standin.Game;
import standin.Settings;

/** Starts the stand-in game in a fresh game folder, so each test class has its own configs. */
final class TestGame {
    private TestGame() {}

    static Game start() {
        try {
            // Set before Game.start is called; nothing here deletes the temporary directory
            // afterwards.
            System.setProperty("wiseboxes.gameDir", Files.createTempDirectory("wiseboxes").toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Game.start();
    }

    static Path config(String file) {
        return Settings.configDir().resolve("wiseboxes").resolve(file);
    }

    /** Places a block item facing north and returns its block entity, with the given labels. */
    static RandomizableContainerBlockEntity place(Game game, BlockPos pos, Item box, Item... labels) {
        // Throws ClassCastException if box does not place a RandomizableContainerBlockEntity.
        var placed = (RandomizableContainerBlockEntity) game.place(pos, new ItemStack(box), Direction.NORTH);
        // With no labels, setLabels is never called, so the box keeps whatever labels placement
        // gave it.
        if (labels.length > 0) {
            LabeledContainer.of(placed).wiseboxes$setLabels(new LabelSet(List.of(labels).stream().map(ItemStack::new).toList(), false, false));
        }
        return placed;
    }

    static List<Item> labels(Object box) {
        return LabeledContainer.of((RandomizableContainerBlockEntity) box).wiseboxes$getLabels().labels().stream().map(ItemStack::getItem).toList();
    }

    static String lastOverlay(Game game) {
        // Throws if no overlay message has been shown yet.
        return game.client.player.overlayMessages().getLast().getString();
    }
}
