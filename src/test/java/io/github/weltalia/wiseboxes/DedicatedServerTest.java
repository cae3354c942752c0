/*
 * Starts a game with no client and checks that no client side was set up: the NeoForge client
 * class is not loaded, no wiseboxes interface is mixed into the layer render state, and no
 * client.json is written. Server config commands still set and show values.
 */
package io.github.weltalia.wiseboxes;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.item.ItemStackRenderState;

import org.junit.jupiter.api.Test;

import standin.Game;
import standin.agent.MixinAgent;

/** S3: a dedicated server loads only the common entry point and mixins; the console runs the commands. */
class DedicatedServerTest {
    @Test
    void startsOnlyTheCommonSide() {
        Game game = TestGame.start();

        assertNull(game.client);
        assertFalse(MixinAgent.loaded("io.github.weltalia.wiseboxes.neoforge.client.WiseBoxesNeoForgeClient"));
        // An interface added by a mixin would show up in getInterfaces, so none matching the mod's
        // name means the client mixins were not applied.
        assertTrue(Arrays.stream(ItemStackRenderState.LayerRenderState.class.getInterfaces()).noneMatch(type -> type.getName().contains("wiseboxes")));
        assertFalse(Files.exists(TestGame.config("client.json")));
        assertEquals(List.of("Set maxLabels to 2"), game.run("/wiseboxes config maxLabels 2"));
        assertEquals(List.of("maxLabels is 2"), game.run("/wiseboxes config maxLabels"));
    }
}
