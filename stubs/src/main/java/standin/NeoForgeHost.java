// The FML/NeoForge stand-in: constructs the mod's @Mod classes (found by reading class files), posts the mod-bus registration events and NeoForge's game events.
package standin;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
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
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.client.network.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.network.event.*;
import org.jspecify.annotations.*;
import org.objectweb.asm.*;

final class NeoForgeHost implements Loader {
    private static final String METADATA = "META-INF/neoforge.mods.toml";
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]*)\"");
    private final IEventBus modBus = BusBuilder.builder().build();
    private final ModContainer container = new ModContainer(readModId());
    private final CommandDispatcher<CommandSourceStack> clientCommands = new CommandDispatcher<>();
    private final List<KeyMapping> keys = new ArrayList<>();

    private static String readModId() {
        try (InputStream in = ClassLoader.getSystemResource(METADATA).openStream()) {
            // Takes the first modId match by regex, so one mod is loaded; FML parses the TOML and
            // reads every [[mods]] entry.
            Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes()));
            if (!matcher.find()) throw new IllegalStateException("No modId in " + METADATA);
            return matcher.group(1);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("No readable " + METADATA, e);
        }
    }
    @Override public String modId() { return container.getModId(); }

    /** The mod's @Mod classes with their dists, read from the class files next to the metadata without loading them. */
    private static Map<String, Set<String>> modClasses() {
        Map<String, Set<String>> found = new TreeMap<>();
        try {
            URL metadata = ClassLoader.getSystemResource(METADATA);
            URI uri = metadata.toURI();
            Path root = Path.of(uri).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) readMod(Files.readAllBytes(file), found);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Can't scan the mod's classes", e);
        }
        return found;
    }
    private static void readMod(byte[] bytes, Map<String, Set<String>> found) {
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            private String name;
            @Override public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) { this.name = name.replace('/', '.'); }
            @Override public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (!descriptor.equals("Lnet/neoforged/fml/common/Mod;")) return null;
                Set<String> dists = found.computeIfAbsent(name, key -> new HashSet<>());
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override public AnnotationVisitor visitArray(String attribute) {
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override public void visitEnum(String n, String desc, String value) { dists.add(value); }
                        };
                    }
                };
            }
        }, ClassReader.SKIP_CODE);
    }

    @Override public void loadMod(boolean client) {
        Map<String, Set<String>> mods = modClasses();
        // Constructor parameters get the mod bus or the container, or null otherwise; FML also
        // hands a Dist parameter the running side.
        mods.forEach((name, dists) -> { if (dists.isEmpty()) Loader.construct(name, modBus, container); });
        mods.forEach((name, dists) -> { if (dists.contains(client ? "CLIENT" : "DEDICATED_SERVER")) Loader.construct(name, modBus, container); });
        modBus.post(new RegisterPayloadHandlersEvent());
        if (!client) return;
        keys.addAll(modBus.post(new RegisterKeyMappingsEvent()).mappings());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterClientPayloadHandlersEvent());
        Minecraft.AFTER_INIT.add(screen -> NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen, screen.children())));
        Minecraft.REMOVED.add(screen -> NeoForge.EVENT_BUS.post(new ScreenEvent.Closing(screen)));
    }
    /**
     * The event carries no server here, while NeoForge's ServerStartingEvent gives it through
     * getServer().
     */
    @Override public void serverStarting(MinecraftServer server) { NeoForge.EVENT_BUS.post(new ServerStartingEvent()); }
    @Override public void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) { NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher)); }
    @Override public InteractionResult useItemOn(Player player, Level level, InteractionHand hand, BlockHitResult hit) {
        // Only cancellation is read; the event's useBlock and useItem results, which NeoForge
        // consults, have no effect here.
        var event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit));
        return event.isCanceled() ? event.getCancellationResult() : InteractionResult.PASS;
    }

    @Override public void clientJoined(Minecraft client) {
        NeoForge.EVENT_BUS.post(new RegisterClientCommandsEvent(clientCommands));
        // Posted with no arguments; NeoForge's LoggingIn event carries the multiplayer game mode,
        // the player and the connection.
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
    }
    @Override public boolean runClientCommand(Minecraft client, String line) {
        CommandSourceStack source = new CommandSourceStack(client.player, null, 0, client.player::sendSystemMessage);
        return Loader.runCommand(clientCommands, line, source, source::sendFailure);
    }
    @Override public void clientTick(Minecraft client) { NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }
    @Override public void tooltip(ItemStack stack, Item.TooltipContext context, List<Component> lines) { NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines, context)); }
    @Override public List<KeyMapping> keyMappings() { return keys; }
    @Override public void screenKey(Screen screen, KeyEvent event, boolean pressed) {
        NeoForge.EVENT_BUS.post(pressed ? new ScreenEvent.KeyPressed.Pre(screen, event) : new ScreenEvent.KeyReleased.Pre(screen, event));
    }
    @Override public @Nullable Screen configScreen(Screen parent) {
        return container.getCustomExtension(IConfigScreenFactory.class).map(factory -> factory.createScreen(container, parent)).orElse(null);
    }
}
