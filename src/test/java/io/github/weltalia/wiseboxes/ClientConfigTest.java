/*
 * Checks /wiseboxesc and the config screen against one shared Game. Commands show, set and
 * validate settings and write client.json, and reload picks up a hand-edited file. The screen's
 * widgets change the config, which is saved when the screen closes and turns smart pickup on for
 * the player.
 */
package io.github.weltalia.wiseboxes;

import static org.junit.jupiter.api.Assertions.*;

import io.github.weltalia.wiseboxes.client.ConfigScreen;
import io.github.weltalia.wiseboxes.core.SmartPickup;
import io.github.weltalia.wiseboxes.core.config.ClientConfig;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import standin.Game;

/** C1 client.json, C2 /wiseboxesc, C3 the config screen. */
class ClientConfigTest {
    static final Game game = TestGame.start();

    @Test
    void clientCommandsShowSetAndReloadTheFile() throws Exception {
        assertEquals(List.of("labelDistance is 64"), game.run("/wiseboxesc labelDistance"));
        assertEquals(List.of("Set labelDistance to 100"), game.run("/wiseboxesc labelDistance 100"));
        // labelDistance has a lower bound of 8, so 7 is refused with the integer argument's range
        // message.
        assertEquals(List.of("Integer must not be less than 8, found 7"), game.run("/wiseboxesc labelDistance 7"));
        assertEquals(List.of("Set fillGauge to all"), game.run("/wiseboxesc fillGauge all"));
        // A fillGauge value outside its choices doesn't parse as a command at all.
        assertEquals(List.of("Unknown or incomplete command: wiseboxesc fillGauge some"), game.run("/wiseboxesc fillGauge some"));
        String saved = Files.readString(TestGame.config("client.json"));
        assertTrue(saved.contains("\"labelDistance\": 100") && saved.contains("\"fillGauge\": \"all\""));

        // Replaces the file with just two keys, findRadius above its range.
        Files.writeString(TestGame.config("client.json"), "{\"tooltipInfo\": \"off\", \"findRadius\": 500}");
        assertEquals(List.of("Reloaded the Wise Boxes client config"), game.run("/wiseboxesc reload"));
        // 500 reads back as 128, so reload clamps out-of-range values; iconStyle, absent from the
        // file, reads as THREE_D.
        assertEquals(List.of("findRadius is 128"), game.run("/wiseboxesc findRadius"));
        assertEquals(List.of("Shulker Box"), game.tooltip(new ItemStack(Items.SHULKER_BOX)));
        assertEquals(ClientConfig.IconStyle.THREE_D, ClientConfig.get().iconStyle());
        // Puts tooltipInfo back to all for the other tests on the shared game.
        game.run("/wiseboxesc tooltipInfo all");
    }

    @Test
    void configScreenChangesSavesAndSendsTheSettings() throws Exception {
        var screen = (OptionsSubScreen) game.loader.configScreen(null);
        assertInstanceOf(ConfigScreen.class, screen);
        game.client.setScreen(screen);
        assertEquals(List.of("Labels", "Contents", "Finding", "Moving Items"), screen.getList().headers().stream().map(Component::getString).toList());
        List<AbstractWidget> widgets = screen.getList().widgets();
        // Thirteen widgets sit under the four headers; the asserts below show the first sets
        // iconStyle, the second is the labelDistance slider, and the last toggles smart pickup.
        assertEquals(13, widgets.size());

        widgets.getFirst().click();
        ((AbstractSliderButton) widgets.get(1)).setValue(0.0);
        widgets.getLast().click();
        assertEquals(ClientConfig.IconStyle.LID, ClientConfig.get().iconStyle());
        assertEquals(8, ClientConfig.get().labelDistance);
        assertEquals("Smart Pickup: On", ((CycleButton<?>) widgets.getLast()).getMessage().getString());

        // Closing the screen writes client.json and makes SmartPickup.isOn true for the player.
        game.client.setScreen(null);
        assertTrue(Files.readString(TestGame.config("client.json")).contains("\"iconStyle\": \"lid\""));
        assertTrue(SmartPickup.isOn(game.player));
    }

}
