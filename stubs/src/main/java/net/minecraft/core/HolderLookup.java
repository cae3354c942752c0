// Stand-in for Minecraft's HolderLookup.
package net.minecraft.core;

import com.mojang.serialization.*;

public interface HolderLookup<T> {
    interface Provider {
        /**
         * Returns the ops unwrapped, whereas Minecraft wraps them in RegistryOps.
         */
        default <V> DynamicOps<V> createSerializationContext(DynamicOps<V> ops) { return ops; }
    }
}
