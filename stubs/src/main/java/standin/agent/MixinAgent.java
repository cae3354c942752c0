// Stand-in for the loaders' mixin bootstrap: a java agent that applies the mod's mixin configs with the real Mixin library.
package standin.agent;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.net.*;
import java.nio.charset.*;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;

public final class MixinAgent {
    private static final String LOADER = System.getProperty("wiseboxes.loader", "fabric"), DIST = System.getProperty("wiseboxes.dist", "client");
    private static final boolean CLIENT = !DIST.equals("server");
    private static final String[] SKIP = {"java.", "jdk.", "sun.", "org.spongepowered.", "org.objectweb.asm.", "standin.agent."};
    private static final Pattern CONFIG = Pattern.compile("config\\s*=\\s*\"([^\"]*)\".*");

    private static final Set<String> LOADED = ConcurrentHashMap.newKeySet();
    public static String loader() { return LOADER; }
    /** Whether the class went through the agent, i.e. was loaded. */
    public static boolean loaded(String name) { return LOADED.contains(name); }
    public static boolean isClient() { return CLIENT; }

    public static void premain(String args, Instrumentation inst) {
        try { start(inst); } catch (Throwable t) { fail("start of the mixin agent failed", t); }
    }

    private static void fail(String what, Throwable t) {
        System.err.println("[MixinAgent] FATAL: " + what);
        t.printStackTrace();
        Runtime.getRuntime().halt(1);
    }

    private static void start(Instrumentation inst) throws IOException {
        if (!LOADER.matches("fabric|neoforge") || !DIST.matches("client|server")) throw new IllegalArgumentException("bad wiseboxes.loader/dist: " + LOADER + "/" + DIST);
        Set<String> configs = LOADER.equals("fabric") ? fabricConfigs() : neoforgeConfigs();
        for (String name : configs) if (ClassLoader.getSystemResource(name) == null) throw new FileNotFoundException("mixin config " + name + " is not on the class path");
        System.setProperty("mixin.service", AgentService.class.getName());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(CLIENT ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        for (String name : configs) Mixins.addConfiguration(name);
        AgentService.gotoPhase(MixinEnvironment.Phase.INIT);
        AgentService.gotoPhase(MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new ClassFileTransformer() {
            @Override public byte[] transform(ClassLoader loader, String path, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
                if (path == null) return null;
                String name = path.replace('/', '.');
                LOADED.add(name);
                for (String prefix : SKIP) if (name.startsWith(prefix)) return null;
                try {
                    byte[] out = AgentService.transformer().transformClassBytes(name, name, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) { fail("mixin transformation of " + name + " failed", t); return null; }
            }
        });
    }

    private static Reader open(URL url) throws IOException { return new InputStreamReader(url.openStream(), StandardCharsets.UTF_8); }

    private static Set<String> fabricConfigs() throws IOException {
        Set<String> out = new LinkedHashSet<>();
        for (Enumeration<URL> e = ClassLoader.getSystemResources("fabric.mod.json"); e.hasMoreElements(); ) {
            JsonObject mod;
            try (Reader r = open(e.nextElement())) { mod = JsonParser.parseReader(r).getAsJsonObject(); }
            if (mod.has("mixins")) for (JsonElement m : mod.getAsJsonArray("mixins")) {
                if (m.isJsonPrimitive()) { out.add(m.getAsString()); continue; }
                JsonObject o = m.getAsJsonObject();
                String env = o.has("environment") ? o.get("environment").getAsString() : "*";
                if (env.equals("*") || env.equals(CLIENT ? "client" : "server")) out.add(o.get("config").getAsString());
            }
        }
        return out;
    }

    /**
     * NeoForge reads this file with a full TOML parser, but this stub only scans lines: it keeps
     * each single-line config = "..." after a [[mixins]] header. Single-quoted, multi-line or
     * inline-table forms are not found.
     */
    private static Set<String> neoforgeConfigs() throws IOException {
        Set<String> out = new LinkedHashSet<>();
        for (Enumeration<URL> e = ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"); e.hasMoreElements(); ) {
            try (BufferedReader r = new BufferedReader(open(e.nextElement()))) {
                boolean inMixins = false;
                for (String line; (line = r.readLine()) != null; ) {
                    line = line.strip();
                    if (line.startsWith("[")) inMixins = line.replace(" ", "").startsWith("[[mixins]]");
                    Matcher m = CONFIG.matcher(line);
                    if (inMixins && m.matches()) out.add(m.group(1));
                }
            }
        }
        return out;
    }
}
