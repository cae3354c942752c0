// The Fabric Loader stand-in: runs the entrypoints listed in fabric.mod.json and fires Fabric API's events where the game hooks it.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import org.jspecify.annotations.Nullable;
import standin.agent.MixinAgent;

final class FabricHost implements Loader {
    private final JsonObject metadata;
    private final CommandDispatcher<FabricClientCommandSource> clientCommands = new CommandDispatcher<>();

    FabricHost() {
        try (Reader reader = new InputStreamReader(ClassLoader.getSystemResource("fabric.mod.json").openStream(), StandardCharsets.UTF_8)) {
            metadata = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("No readable fabric.mod.json", e);
        }
    }
    @Override public String modId() { return metadata.get("id").getAsString(); }
    private <T> List<T> entrypoints(String name, Class<T> type) {
        List<T> instances = new ArrayList<>();
        JsonObject entrypoints = metadata.getAsJsonObject("entrypoints");
        if (entrypoints != null && entrypoints.has(name))
            for (JsonElement entry : entrypoints.getAsJsonArray(name)) instances.add(type.cast(Game.construct(entry.getAsString())));
        return instances;
    }

    @Override public void loadMod(boolean client) {
        entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        if (!client) return;
        entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        Minecraft.AFTER_INIT.add(screen -> ScreenEvents.AFTER_INIT.invoker().afterInit(Minecraft.getInstance(), screen, screen.width, screen.height));
        Minecraft.REMOVED.add(screen -> ScreenEvents.remove(screen).invoker().onRemove(screen));
    }
    @Override public void serverStarting(MinecraftServer server) { ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(server); }
    @Override public void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new CommandBuildContext() {},
                MixinAgent.isClient() ? Commands.CommandSelection.INTEGRATED : Commands.CommandSelection.DEDICATED);
    }
    @Override public InteractionResult useItemOn(Player player, Level level, InteractionHand hand, BlockHitResult hit) {
        return UseBlockCallback.EVENT.invoker().interact(player, level, hand, hit);
    }

    @Override public void clientJoined(Minecraft client) {
        ClientCommandRegistrationCallback.EVENT.invoker().register(clientCommands, new CommandBuildContext() {});
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(client.getConnection(), client.getConnection()::send, client);
    }
    @Override public boolean runClientCommand(Minecraft client, String line) {
        String command = line.startsWith("/") ? line.substring(1) : line;
        if (clientCommands.getRoot().getChild(command.split(" ")[0]) == null) return false;
        FabricClientCommandSource source = new FabricClientCommandSource() {
            @Override public void sendFeedback(Component message) { client.player.sendSystemMessage(message); }
            @Override public void sendError(Component message) { client.player.sendSystemMessage(Component.empty().append(message).withStyle(ChatFormatting.RED)); }
            @Override public Minecraft getClient() { return client; }
        };
        try {
            clientCommands.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.sendError(Component.literal(e.getMessage()));
        }
        return true;
    }
    @Override public void clientTick(Minecraft client) { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client); }
    @Override public void tooltip(ItemStack stack, Item.TooltipContext context, List<Component> lines) {
        ItemTooltipCallback.EVENT.invoker().getTooltip(stack, context, TooltipFlag.NORMAL, lines);
    }
    @Override public List<KeyMapping> keyMappings() { return KeyMappingHelper.REGISTERED; }
    @Override public void screenKey(Screen screen, KeyEvent event, boolean pressed) {
        if (pressed) ScreenKeyboardEvents.beforeKeyPress(screen).invoker().beforeKeyPress(screen, event);
        else ScreenKeyboardEvents.beforeKeyRelease(screen).invoker().beforeKeyRelease(screen, event);
    }
    @Override public @Nullable Screen configScreen(Screen parent) {
        return entrypoints("modmenu", ModMenuApi.class).stream().map(api -> (Screen) api.getModConfigScreenFactory().create(parent)).findFirst().orElse(null);
    }
}
