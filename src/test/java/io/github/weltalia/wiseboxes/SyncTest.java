/*
 * Tests what the server sends to clients tracking a labeled box: a contents summary that arrives
 * only after a throttle and is cleared once sharing is turned off, and map data for a map label.
 * Results are read from the client level's block entities and map data, not the server's.
 */
package io.github.weltalia.wiseboxes;

import static io.github.weltalia.wiseboxes.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.weltalia.wiseboxes.core.ContentsSummary;
import io.github.weltalia.wiseboxes.core.LabeledContainer;
import io.github.weltalia.wiseboxes.core.config.ServerConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

import org.junit.jupiter.api.Test;

import standin.Game;

/** J11 contents summary sync, J12 map labels reaching tracking players. */
class SyncTest {
    static final Game game = TestGame.start();

    /**
     * Reads the summary from the client's copy of the block entity, so it reflects only what has
     * been synced.
     */
    private static ContentsSummary clientSummary(BlockPos pos) {
        return LabeledContainer.of(game.client.level.getBlockEntity(pos)).wiseboxes$contents().summary();
    }

    @Test
    void summaryReachesTheClientThrottledAndIsClearedWhenNotShared() {
        BlockPos pos = new BlockPos(0, 64, 7);
        var box = place(game, pos, Items.SHULKER_BOX);
        // One tick after placing lets the box sync before its contents change. Five ticks after
        // the change the client still has the empty summary, and by ten it has the new one, so
        // updates are throttled.
        game.tick(1);
        box.setItem(0, new ItemStack(Items.DIAMOND, 2));
        box.setItem(1, new ItemStack(Items.IRON_INGOT, 5));
        game.tick(5);
        assertEquals(ContentsSummary.EMPTY, clientSummary(pos));
        game.tick(5);
        assertEquals(new ContentsSummary(2, Items.IRON_INGOT), clientSummary(pos));

        // One tick after sharing is turned off the client summary is back to EMPTY. The flag is
        // restored for later tests.
        ServerConfig.get().shareContentsInfo = false;
        game.tick(1);
        assertEquals(ContentsSummary.EMPTY, clientSummary(pos));
        ServerConfig.get().shareContentsInfo = true;
    }

    @Test
    void mapLabelsSendTheirMapData() {
        var map = new ItemStack(Items.FILLED_MAP);
        map.set(DataComponents.MAP_ID, new MapId(7));
        var data = new MapItemSavedData();
        // The map is 128 pixels wide, so pixel (3, 4) sits at index 3 + 4 * 128 = 515 of the
        // colour array.
        data.setColor(3, 4, (byte) 9);
        game.level.setMapData(new MapId(7), data);
        var box = place(game, new BlockPos(2, 64, 7), Items.SHULKER_BOX);
        LabeledContainer.of(box).wiseboxes$setLabel(map);
        // Ten ticks let the label and its map data reach the tracking client, which then holds
        // colour 9 at that pixel.
        game.tick(10);
        assertEquals(9, game.client.level.getMapData(new MapId(7)).colors[3 + 4 * 128]);
    }
}
