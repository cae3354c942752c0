// The stand-in game, as a player runs it: one integrated server with one level, the owner's player and a client (or a dedicated server without one), with the mod loaded through the active loader.
package standin;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import org.jspecify.annotations.Nullable;
import standin.agent.MixinAgent;

public final class Game {
    public final Loader loader = Loader.active();
    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = server.overworld();
    /** The owner's player on the server; null on a dedicated server. */
    public final @Nullable ServerPlayer player;
    public final @Nullable Minecraft client;
    /** What the dedicated server's console printed. */
    public final List<Component> console = new ArrayList<>();

    private Game() {
        boolean withClient = MixinAgent.isClient();
        Language.inject(Language.load(List.of("minecraft", loader.modId())));
        loader.loadMod(withClient);
        loader.serverStarting(server);
        loader.registerCommands(server.getCommands().getDispatcher());
        client = withClient ? new Minecraft() : null;
        if (client != null) Minecraft.setInstance(client);
        player = withClient ? join(Commands.LEVEL_OWNERS) : null;
    }
    /** Starts the game with the loader and side the agent was started with. */
    public static Game start() { return new Game(); }

    /** A player joins the server at 0 64 0; the first one on a client game is the client's own player. */
    public ServerPlayer join(int permissionLevel) {
        ServerPlayer joined = new ServerPlayer(level, permissionLevel);
        joined.setPos(0.5, 64, 0.5);
        level.players().add(joined);
        if (client == null || client.player != null) return joined;
        ClientLevel clientLevel = new ClientLevel();
        List<ClientPacketListener> connection = new ArrayList<>(1);
        joined.connection = new ServerGamePacketListenerImpl(joined, packet -> handle(packet, connection.getFirst()));
        connection.add(new ClientPacketListener(client, joined.connection));
        client.level = clientLevel;
        client.player = new LocalPlayer(clientLevel);
        client.player.setPos(joined.getX(), joined.getY(), joined.getZ());
        client.setConnection(connection.getFirst());
        client.gameMode = new MultiPlayerGameMode(connection.getFirst());
        loader.clientJoined(client);
        return joined;
    }
    @SuppressWarnings("unchecked")
    private static <T> void handle(net.minecraft.network.protocol.Packet<T> packet, Object listener) { packet.handle((T) listener); }

    /** Runs a chat line as the owner (client commands first), or as the console on a dedicated server; returns what was shown. */
    public List<String> run(String line) {
        if (player == null) {
            int before = console.size();
            server.getCommands().performPrefixedCommand(server.createCommandSourceStack(console::add), line);
            return texts(console, before);
        }
        int before = client.player.systemMessages().size();
        if (!loader.runClientCommand(client, line)) run(player, line);
        return texts(client.player.systemMessages(), before);
    }
    /** Runs a command as the given player on the server; its feedback goes to that player. */
    public void run(ServerPlayer as, String line) { server.getCommands().performPrefixedCommand(as.createCommandSourceStack(), line); }
    private static List<String> texts(List<Component> shown, int from) { return shown.subList(from, shown.size()).stream().map(Component::getString).toList(); }

    /** Runs server ticks (each followed by a client tick). */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tickServer();
            if (client != null) { client.level.tick(); loader.clientTick(client); }
        }
    }

    static Object construct(String className) {
        try {
            return Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't construct " + className, e);
        }
    }
    /** The player on the client's side. */
    public @Nullable Player localPlayer() { return client == null ? null : client.player; }
}
