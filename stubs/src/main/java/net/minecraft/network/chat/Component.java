// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.mojang.brigadier.*;

public interface Component extends Message {
    @Override String getString();
    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(null, key, null, args); }
    static MutableComponent translatableWithFallback(String key, String fallback, Object... args) { return new MutableComponent(null, key, fallback, args); }
    static MutableComponent literal(String text) { return new MutableComponent(text, null, null); }
    static MutableComponent empty() { return literal(""); }
}
