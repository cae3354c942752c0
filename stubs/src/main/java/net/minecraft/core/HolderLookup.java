// Stand-in for Minecraft's HolderLookup.
package net.minecraft.core;

import com.mojang.serialization.*;
import net.minecraft.resources.*;

public interface HolderLookup<T> {
    interface Provider {
        default <V> RegistryOps<V> createSerializationContext(DynamicOps<V> ops) { return RegistryOps.create(ops, this); }
    }
}
