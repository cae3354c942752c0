// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

import net.minecraft.core.*;

/**
 * Only the location is kept, so keys with the same id in different registries compare equal,
 * unlike Minecraft's keys, which also store the registry.
 */
public record ResourceKey<T>(Identifier location) {
    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier id) { return new ResourceKey<>(id); }
}
