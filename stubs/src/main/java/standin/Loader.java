// The active loader as the stand-in game sees it: loads the mod from its metadata and fires the loader's events where the game hooks it.
package standin;

import com.mojang.brigadier.*;
import java.lang.reflect.*;
import java.util.*;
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

    /** Constructs a mod class, handing each constructor parameter the first of {@code available} of its type. */
    static Object construct(String className, Object... available) {
        try {
            Constructor<?> constructor = Class.forName(className).getConstructors()[0];
            return constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(type -> Arrays.stream(available).filter(type::isInstance).findFirst().orElse(null)).toArray());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't construct " + className, e);
        }
    }
    /** Runs a chat line on a client dispatcher when its first word is one of its commands; a syntax error goes to {@code failure}. */
    static <S> boolean runCommand(CommandDispatcher<S> dispatcher, String line, S source, java.util.function.Consumer<Component> failure) {
        String command = line.startsWith("/") ? line.substring(1) : line;
        if (dispatcher.getRoot().getChild(command.split(" ")[0]) == null) return false;
        try {
            dispatcher.execute(command, source);
        } catch (com.mojang.brigadier.exceptions.CommandSyntaxException e) {
            failure.accept(Component.literal(e.getMessage()));
        }
        return true;
    }

    final class Holder {
        private static final Loader ACTIVE = MixinAgent.loader().equals("neoforge") ? new NeoForgeHost() : new FabricHost();
        private Holder() {}
    }
}
