// Stand-in for Minecraft's ValueOutput: writes the saved values of a block entity.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

public interface ValueOutput {
    <T> void store(String key, Codec<T> codec, T value);
}
