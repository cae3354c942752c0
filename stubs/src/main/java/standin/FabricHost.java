// The Fabric Loader stand-in: runs the entrypoints listed in fabric.mod.json and fires Fabric API's events where the game hooks it.
package standin;

import com.google.gson.*;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import com.terraformersmc.modmenu.api.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.client.item.v1.*;
import net.fabricmc.fabric.api.client.keymapping.v1.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.client.screen.v1.*;
import net.fabricmc.fabric.api.command.v2.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.input.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import org.jspecify.annotations.*;
import standin.agent.*;

final class FabricHost implements Loader {
    private final JsonObject metadata;
    private final CommandDispatcher<FabricClientCommandSource> clientCommands = new CommandDispatcher<>();

    FabricHost() {
        // Only the first fabric.mod.json on the system class path is read, so one mod is loaded;
        // Fabric Loader discovers and loads every mod.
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
            for (JsonElement entry : entrypoints.getAsJsonArray(name)) instances.add(type.cast(Loader.construct(entry.getAsString())));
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
        FabricClientCommandSource source = new FabricClientCommandSource() {
            @Override public void sendFeedback(Component message) { client.player.sendSystemMessage(message); }
            @Override public void sendError(Component message) { client.player.sendSystemMessage(Component.empty().append(message).withStyle(ChatFormatting.RED)); }
        };
        return Loader.runCommand(clientCommands, line, source, source::sendError);
    }
    @Override public void clientTick(Minecraft client) { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client); }
    @Override public void tooltip(ItemStack stack, Item.TooltipContext context, List<Component> lines) {
        // The flag is always NORMAL here; the game passes the advanced flag when advanced tooltips
        // are on.
        ItemTooltipCallback.EVENT.invoker().getTooltip(stack, context, TooltipFlag.NORMAL, lines);
    }
    @Override public List<KeyMapping> keyMappings() { return KeyMappingHelper.REGISTERED; }
    @Override public void screenKey(Screen screen, KeyEvent event, boolean pressed) {
        // Only the before-press and before-release events fire here; Fabric API also fires the
        // after-key events.
        if (pressed) ScreenKeyboardEvents.beforeKeyPress(screen).invoker().beforeKeyPress(screen, event);
        else ScreenKeyboardEvents.beforeKeyRelease(screen).invoker().beforeKeyRelease(screen, event);
    }
    @Override public @Nullable Screen configScreen(Screen parent) {
        return entrypoints("modmenu", ModMenuApi.class).stream().map(api -> (Screen) api.getModConfigScreenFactory().create(parent)).findFirst().orElse(null);
    }
}
