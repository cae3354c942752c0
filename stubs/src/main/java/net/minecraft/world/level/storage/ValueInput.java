// Stand-in for Minecraft's ValueInput: reads saved values of a block entity.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.core.HolderLookup;

public interface ValueInput {
    <T> Optional<T> read(String key, Codec<T> codec);
    HolderLookup.Provider lookup();
}
