/*
 * Tests the server config file and the /wiseboxes commands: reading and setting values with range
 * checks, saving to server.json, reloading from disk, the permission gate, falling back to
 * defaults on a malformed file, and clamping out-of-range limits.
 */
package io.github.weltalia.wiseboxes;

import static org.junit.jupiter.api.Assertions.*;

import io.github.weltalia.wiseboxes.core.config.ServerConfig;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

import standin.Game;

/** J1, J2: server.json and the /wiseboxes config commands. */
class ServerConfigTest {
    static final Game game = TestGame.start();

    @Test
    void configCommandShowsSetsSavesAndReloads() throws Exception {
        assertEquals(List.of("labelCost is 1"), game.run("/wiseboxes config labelCost"));
        assertEquals(List.of("Set labelCost to 5"), game.run("/wiseboxes config labelCost 5"));
        assertTrue(Files.readString(TestGame.config("server.json")).contains("\"labelCost\": 5"));
        // labelCost accepts at most 30, so 31 is rejected by the argument parser and the saved 5
        // stays.
        assertEquals(List.of("Integer must not be more than 30, found 31"), game.run("/wiseboxes config labelCost 31"));
        assertEquals(List.of("Set dyeInWorld to false"), game.run("/wiseboxes config dyeInWorld false"));

        // After reload the file holds only maxLabels, so dyeInWorld, set false above, goes back to
        // its default of true; missing keys take defaults.
        Files.writeString(TestGame.config("server.json"), "{\"maxLabels\": 2}");
        assertEquals(List.of("Reloaded the Wise Boxes server config"), game.run("/wiseboxes reload"));
        assertEquals(List.of("maxLabels is 2", "dyeInWorld is true"),
                List.of(game.run("/wiseboxes config maxLabels").getFirst(), game.run("/wiseboxes config dyeInWorld").getFirst()));
    }

    @Test
    void playersWithoutPermissionCantConfigure() {
        // The guest joins with 0, and to them the config command does not exist, so the setting
        // stays as it was.
        ServerPlayer guest = game.join(0);
        game.run(guest, "/wiseboxes config maxLabels 1");
        assertEquals("Unknown or incomplete command: wiseboxes config maxLabels 1", guest.systemMessages().getFirst().getString());
        assertNotEquals(1, ServerConfig.get().maxLabels);
    }

    @Test
    void malformedFileFallsBackToDefaults() throws Exception {
        // A file that does not parse reloads as defaults and is left as it is on disk, not
        // rewritten.
        Files.writeString(TestGame.config("server.json"), "{ not json");
        game.run("/wiseboxes reload");
        assertEquals(4, ServerConfig.get().maxLabels);
        assertTrue(ServerConfig.get().shareContentsInfo);
        assertEquals("{ not json", Files.readString(TestGame.config("server.json")));
    }

    @Test
    void limitsAreClamped() {
        // The raw fields are kept as set, and the accessors clamp them: maxLabels 9 gives 4, 0
        // gives 1, and labelCost -3 gives 0.
        ServerConfig config = new ServerConfig();
        config.maxLabels = 9;
        config.labelCost = -3;
        assertEquals(4, config.labelLimit());
        assertEquals(0, config.levelCost());
        config.maxLabels = 0;
        assertEquals(1, config.labelLimit());
    }
}
