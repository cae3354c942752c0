// The active loader as the stand-in game sees it: loads the mod from its metadata and fires the loader's events where the game hooks it.
package standin;

import com.mojang.brigadier.CommandDispatcher;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import org.jspecify.annotations.Nullable;
import standin.agent.MixinAgent;

public interface Loader {
    static Loader active() { return Holder.ACTIVE; }

    /** The mod's id from the loader's metadata. */
    String modId();
    /** Constructs the mod's entry classes (the client ones too on a client) and fires the loader's registration events. */
    void loadMod(boolean client);
    void serverStarting(MinecraftServer server);
    void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher);
    /** The loader's hook before vanilla use on a block; PASS when nothing handled it. */
    InteractionResult useItemOn(Player player, Level level, InteractionHand hand, BlockHitResult hit);

    /** The client joined: client commands are registered and the join event fires. */
    void clientJoined(Minecraft client);
    /** Runs a chat line as a client command; false when its first word is no client command. */
    boolean runClientCommand(Minecraft client, String line);
    void clientTick(Minecraft client);
    void tooltip(ItemStack stack, Item.TooltipContext context, List<Component> lines);
    List<KeyMapping> keyMappings();
    void screenKey(Screen screen, KeyEvent event, boolean pressed);
    @Nullable Screen configScreen(Screen parent);

    final class Holder {
        private static final Loader ACTIVE = MixinAgent.loader().equals("neoforge") ? new NeoForgeHost() : new FabricHost();
        private Holder() {}
    }
}
