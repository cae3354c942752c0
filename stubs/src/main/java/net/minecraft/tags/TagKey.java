// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }
}
