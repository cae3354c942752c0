// Stand-in for Minecraft's InputConstants.
package com.mojang.blaze3d.platform;

import java.util.*;

public final class InputConstants {
    public record Key(String name, int value) { public int getValue() { return value; } public String getName() { return name; } }
    private static final Map<String, Key> BY_NAME = new HashMap<>();
    private static final Map<Integer, Key> BY_VALUE = new HashMap<>();
    public static final Key UNKNOWN = add("key.keyboard.unknown", -1);

    static {
        add("key.keyboard.tab", 258); add("key.keyboard.escape", 256); add("key.keyboard.enter", 257); add("key.keyboard.space", 32);
        add("key.keyboard.left.shift", 340);
        for (char c = 'a'; c <= 'z'; c++) add("key.keyboard." + c, Character.toUpperCase(c));
        for (char c = '0'; c <= '9'; c++) add("key.keyboard." + c, c);
    }
    private static Key add(String name, int value) { Key key = new Key(name, value); BY_NAME.put(name, key); BY_VALUE.put(value, key); return key; }
    public static Key getKey(String name) {
        Key key = BY_NAME.get(name);
        if (key == null) throw new IllegalArgumentException("Unknown key name: " + name);
        return key;
    }
    public static Key getKey(int value) { return BY_VALUE.getOrDefault(value, new Key("key.keyboard." + value, value)); }
}
