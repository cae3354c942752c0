// Stand-in for Minecraft's Language.
package net.minecraft.locale;

import com.google.gson.*;
import com.google.gson.reflect.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;

public final class Language {
    private static Language instance = load(List.of("minecraft"));
    private final Map<String, String> table;

    private Language(Map<String, String> table) { this.table = table; }
    public static Language getInstance() { return instance; }
    public static void inject(Language language) { instance = language; }

    public static Language load(Collection<String> namespaces) {
        Map<String, String> table = new HashMap<>();
        for (String namespace : namespaces) {
            try {
                for (URL url : Collections.list(ClassLoader.getSystemResources("assets/" + namespace + "/lang/en_us.json"))) {
                    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        // Values go in unchanged, while Minecraft's loader turns numeric %d and %f
                        // placeholders into %s.
                        table.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Can't read the " + namespace + " language file", e);
            }
        }
        return new Language(table);
    }
    public String getOrDefault(String key, String fallback) { return table.getOrDefault(key, fallback); }
}
