// Stand-in for Minecraft's InputConstants.
package com.mojang.blaze3d.platform;

import java.util.*;

public final class InputConstants {
    public record Key(int value) { public int getValue() { return value; } }
    public static final Key UNKNOWN = new Key(-1);
    /**
     * Knows only tab and a–z, unlike Minecraft's full key table.
     */
    private static final Map<String, Key> BY_NAME = new HashMap<>(Map.of("key.keyboard.tab", new Key(258)));
    static { for (char c = 'a'; c <= 'z'; c++) BY_NAME.put("key.keyboard." + c, new Key(Character.toUpperCase(c))); }

    public static Key getKey(String name) { return Objects.requireNonNull(BY_NAME.get(name), name); }
    public static Key getKey(int value) { return new Key(value); }
}
