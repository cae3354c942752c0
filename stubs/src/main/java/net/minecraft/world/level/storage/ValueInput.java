// Stand-in for Minecraft's ValueInput.
package net.minecraft.world.level.storage;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;

public interface ValueInput {
    <T> Optional<T> read(String key, Codec<T> codec);
    HolderLookup.Provider lookup();
}
