package io.github.weltalia.wiseboxes.neoforge.client;

import com.mojang.blaze3d.platform.InputConstants;

import io.github.weltalia.wiseboxes.client.FindMode;
import io.github.weltalia.wiseboxes.client.render.FlatGuiMode;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class WiseBoxesKeys {

    private static final KeyMapping.Category CATEGORY = new KeyMapping.Category(
            Identifier.fromNamespaceAndPath("wiseboxes", "main"));

    // Tab by default; rebindable.
    public static final KeyMapping SWAP_RENDER_MODE = new KeyMapping(
            "key.wiseboxes.swap_render_mode",
            InputConstants.getKey("key.keyboard.tab").getValue(),
            CATEGORY);

    // Unbound by default.
    public static final KeyMapping TOGGLE_RENDER_MODE = new KeyMapping(
            "key.wiseboxes.toggle_render_mode",
            InputConstants.UNKNOWN.getValue(),
            CATEGORY);

    // Unbound by default.
    public static final KeyMapping FIND = new KeyMapping(
            "key.wiseboxes.find",
            InputConstants.UNKNOWN.getValue(),
            CATEGORY);

    private WiseBoxesKeys() {
    }

    /** Called from the mod constructor: wires the NeoForge event listeners onto the right buses. */
    public static void register(IEventBus modBus) {
        modBus.addListener(RegisterKeyMappingsEvent.class, WiseBoxesKeys::registerKeys);

        // Swap key presses and releases while a screen is open.
        NeoForge.EVENT_BUS.addListener(ScreenEvent.KeyPressed.Pre.class, event ->
                FlatGuiMode.screenKeyPressed(SWAP_RENDER_MODE.matches(event.getKeyEvent())));
        NeoForge.EVENT_BUS.addListener(ScreenEvent.KeyReleased.Pre.class, event ->
                FlatGuiMode.screenKeyReleased(SWAP_RENDER_MODE.matches(event.getKeyEvent())));
        // Notify the flat GUI mode when a screen closes.
        NeoForge.EVENT_BUS.addListener(ScreenEvent.Closing.class, event -> FlatGuiMode.screenClosed());

        // Per-tick handling of the render-mode and find keys.
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, event ->
                FlatGuiMode.tick(SWAP_RENDER_MODE, TOGGLE_RENDER_MODE));
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, event ->
                FindMode.tick(Minecraft.getInstance(), FIND));
        // The find key while a screen is open.
        NeoForge.EVENT_BUS.addListener(ScreenEvent.KeyPressed.Pre.class, event ->
                FindMode.screenKeyPressed(Minecraft.getInstance(), event.getScreen(),
                        FIND.matches(event.getKeyEvent())));
    }

    private static void registerKeys(RegisterKeyMappingsEvent event) {
        event.registerCategory(CATEGORY);
        event.register(SWAP_RENDER_MODE);
        event.register(TOGGLE_RENDER_MODE);
        event.register(FIND);
    }
}
