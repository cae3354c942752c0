// Stand-in for Minecraft's Minecraft: the client singleton holding the player, level, screen and renderers.
package net.minecraft.client;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MapRenderer;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.world.phys.HitResult;
import org.jspecify.annotations.Nullable;

public class Minecraft {
    /** The fixed window size in GUI units that every screen is initialised with. */
    public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
    /** Loader hooks: fired by setScreen after a screen's init, and when a screen is removed. */
    public static final List<Consumer<Screen>> AFTER_INIT = new CopyOnWriteArrayList<>();
    public static final List<Consumer<Screen>> REMOVED = new CopyOnWriteArrayList<>();
    private static @Nullable Minecraft instance;

    public @Nullable LocalPlayer player;
    public @Nullable ClientLevel level;
    public @Nullable MultiPlayerGameMode gameMode;
    public @Nullable HitResult hitResult;
    public @Nullable Screen screen;
    public final Options options = new Options();
    public final LevelRenderer levelRenderer = new LevelRenderer(this);
    private final ItemModelResolver itemModelResolver = new ItemModelResolver();
    private final MapRenderer mapRenderer = new MapRenderer();
    private @Nullable ClientPacketListener connection;
    private boolean shiftDown;

    public Minecraft() {}
    public static Minecraft getInstance() { return instance != null ? instance : (instance = new Minecraft()); }
    public static void setInstance(@Nullable Minecraft minecraft) { instance = minecraft; }

    public @Nullable ClientPacketListener getConnection() { return connection; }
    public void setConnection(@Nullable ClientPacketListener connection) { this.connection = connection; }
    public boolean hasShiftDown() { return shiftDown; }
    public void setShiftDown(boolean down) { shiftDown = down; }
    public ItemModelResolver getItemModelResolver() { return itemModelResolver; }
    public MapRenderer getMapRenderer() { return mapRenderer; }

    /** Removes the open screen, then opens and initialises {@code next} (none for null). */
    public void setScreen(@Nullable Screen next) {
        Screen old = screen;
        if (old != null) { old.removed(); REMOVED.forEach(hook -> hook.accept(old)); }
        screen = next;
        if (next != null) { next.init(this, GUI_WIDTH, GUI_HEIGHT); AFTER_INIT.forEach(hook -> hook.accept(next)); }
    }
}
