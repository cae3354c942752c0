// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.world.phys.*;
import org.jspecify.annotations.*;

public class Minecraft {
    public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
    public static final List<Consumer<Screen>> AFTER_INIT = new CopyOnWriteArrayList<>();
    public static final List<Consumer<Screen>> REMOVED = new CopyOnWriteArrayList<>();
    private static @Nullable Minecraft instance;

    public @Nullable LocalPlayer player;
    public @Nullable ClientLevel level;
    public @Nullable MultiPlayerGameMode gameMode;
    public @Nullable HitResult hitResult;
    public @Nullable Screen screen;
    public final Options options = new Options();
    public final LevelRenderer levelRenderer = new LevelRenderer();
    private final ItemModelResolver itemModelResolver = new ItemModelResolver();
    private final MapRenderer mapRenderer = new MapRenderer();
    private @Nullable ClientPacketListener connection;
    private boolean shiftDown;

    public Minecraft() {}
    /**
     * Creates an instance lazily when none is set; Minecraft's is made once at startup.
     */
    public static Minecraft getInstance() { return instance != null ? instance : (instance = new Minecraft()); }
    public static void setInstance(@Nullable Minecraft minecraft) { instance = minecraft; }

    public @Nullable ClientPacketListener getConnection() { return connection; }
    public void setConnection(@Nullable ClientPacketListener connection) { this.connection = connection; }
    public boolean hasShiftDown() { return shiftDown; }
    public void setShiftDown(boolean down) { shiftDown = down; }
    public ItemModelResolver getItemModelResolver() { return itemModelResolver; }
    public MapRenderer getMapRenderer() { return mapRenderer; }

    public void setScreen(@Nullable Screen next) {
        Screen old = screen;
        if (old != null) { old.removed(); REMOVED.forEach(hook -> hook.accept(old)); }
        screen = next;
        // Screens always get the fixed size 427 by 240 here, where Minecraft uses the window's
        // scaled size.
        if (next != null) { next.init(this, GUI_WIDTH, GUI_HEIGHT); AFTER_INIT.forEach(hook -> hook.accept(next)); }
    }
}
