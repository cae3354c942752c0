// The stand-in game, as a player runs it: one integrated server with one level, the owner's player and a client (or a dedicated server without one), with the mod loaded through the active loader.
package standin;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.input.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.commands.*;
import net.minecraft.locale.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.player.*;
import org.jspecify.annotations.*;
import standin.agent.*;

public final class Game {
    public final Loader loader = Loader.active();
    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = server.overworld();
    /** The owner's player on the server; null on a dedicated server. */
    public final @Nullable ServerPlayer player;
    public final @Nullable Minecraft client;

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
            List<Component> console = new ArrayList<>();
            server.getCommands().performPrefixedCommand(server.createCommandSourceStack(console::add), line);
            return texts(console, 0);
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
            level.players().forEach(ServerPlayer::broadcastChanges);
            if (client != null) { client.level.tick(); loader.clientTick(client); }
        }
    }

    /** Puts a stack in the owner's hand. */
    public ItemStack hold(InteractionHand hand, ItemStack stack) { player.setItemInHand(hand, stack); player.broadcastChanges(); return stack; }
    public void sneak(boolean sneaking) { player.setShiftKeyDown(sneaking); client.player.setShiftKeyDown(sneaking); }
    /** The owner uses the block's top face, main hand first then off hand, as the client sends it. */
    public InteractionResult use(BlockPos pos) {
        InteractionResult result = InteractionResult.PASS;
        for (InteractionHand hand : InteractionHand.values()) {
            result = client.gameMode.useItemOn(client.player, hand, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos));
            if (result.consumesAction()) break;
        }
        return result;
    }
    /** Places a block item's block (facing the given way, if it has a facing) and returns its block entity. */
    public @Nullable BlockEntity place(BlockPos pos, ItemStack stack, @Nullable Direction facing) {
        BlockState state = ((BlockItem) stack.getItem()).getBlock().defaultBlockState();
        ((BlockItem) stack.getItem()).place(level, pos, facing == null ? state : state.setValue(BlockStateProperties.FACING, facing), stack);
        return level.getBlockEntity(pos);
    }
    /** The owner breaks the block: its drops lie in the level. */
    public List<ItemStack> breakBlock(BlockPos pos) {
        level.destroyBlock(pos, true);
        return level.getEntities().stream().filter(ItemEntity.class::isInstance).map(entity -> ((ItemEntity) entity).getItem()).toList();
    }
    /** The owner walks over every dropped item, picking up what fits. */
    public void pickUp() { level.getEntities().stream().filter(ItemEntity.class::isInstance).toList().forEach(entity -> ((ItemEntity) entity).playerTouch(player)); }

    /** A key press or release: inside an open screen the loader's screen key events and the screen get it; in the world the key mappings bound to it. */
    public void key(int keyCode, boolean down) {
        KeyEvent event = new KeyEvent(keyCode, 0, 0);
        if (client.screen != null) {
            loader.screenKey(client.screen, event, down);
            if (down) client.screen.keyPressed(event); else client.screen.keyReleased(event);
        }
        for (KeyMapping mapping : loader.keyMappings())
            if (mapping.matches(event) && (client.screen == null || !down)) mapping.setDown(down);
    }
    /** An item's tooltip as the client builds it: its name, then what the loader's tooltip hook adds. */
    public List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>(List.of(stack.getHoverName()));
        loader.tooltip(stack, Item.TooltipContext.of(client.level), lines);
        return lines.stream().map(Component::getString).toList();
    }
}
