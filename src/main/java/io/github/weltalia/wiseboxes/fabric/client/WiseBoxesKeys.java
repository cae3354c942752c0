package io.github.weltalia.wiseboxes.fabric.client;

import com.mojang.blaze3d.platform.InputConstants;

import io.github.weltalia.wiseboxes.client.FindMode;
import io.github.weltalia.wiseboxes.client.render.FlatGuiMode;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.Identifier;

/**
 * Registers the mod's key mappings and routes them to {@link FlatGuiMode} and {@link FindMode},
 * both on client ticks and from key events inside open screens.
 */
public final class WiseBoxesKeys {

    private WiseBoxesKeys() {}

    /** Category shown in Options → Controls → Key Binds. */
    private static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(Identifier.fromNamespaceAndPath("wiseboxes", "main"));

    /** Swaps the render mode (see {@link FlatGuiMode}). */
    public static final KeyMapping SWAP_RENDER_MODE = new KeyMapping(
            "key.wiseboxes.swap_render_mode",
            InputConstants.getKey("key.keyboard.tab").getValue(),
            CATEGORY);

    /** Toggles the render mode (see {@link FlatGuiMode}). */
    public static final KeyMapping TOGGLE_RENDER_MODE = new KeyMapping(
            "key.wiseboxes.toggle_render_mode",
            InputConstants.UNKNOWN.getValue(),
            CATEGORY);

    /** FindMode trigger. */
    public static final KeyMapping FIND = new KeyMapping(
            "key.wiseboxes.find",
            InputConstants.UNKNOWN.getValue(),
            CATEGORY);

    public static void register() {
        KeyMappingHelper.registerKeyMapping(SWAP_RENDER_MODE);
        KeyMappingHelper.registerKeyMapping(TOGGLE_RENDER_MODE);
        KeyMappingHelper.registerKeyMapping(FIND);

        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> listenToScreenKeys(screen));

        ClientTickEvents.END_CLIENT_TICK.register(client -> FlatGuiMode.tick(SWAP_RENDER_MODE, TOGGLE_RENDER_MODE));
        ClientTickEvents.END_CLIENT_TICK.register(client -> FindMode.tick(client, FIND));
    }

    /**
     * Wires one newly opened screen: key presses feed {@link FlatGuiMode} and {@link FindMode},
     * releases of the swap key feed {@link FlatGuiMode}, and the screen closing resets {@link FlatGuiMode}.
     */
    private static void listenToScreenKeys(Screen screen) {
        ScreenKeyboardEvents.beforeKeyPress(screen).register((current, event) -> FlatGuiMode.screenKeyPressed(SWAP_RENDER_MODE.matches(event)));
        ScreenKeyboardEvents.beforeKeyPress(screen).register((current, event) -> FindMode.screenKeyPressed(Minecraft.getInstance(), current, FIND.matches(event)));

        ScreenKeyboardEvents.beforeKeyRelease(screen).register((current, event) -> FlatGuiMode.screenKeyReleased(SWAP_RENDER_MODE.matches(event)));

        ScreenEvents.remove(screen).register(current -> FlatGuiMode.screenClosed());
    }
}
