// Stand-in for Minecraft's RegistryAccess: the registries a level knows (here always the built-in ones).
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
    RegistryAccess BUILTIN = new RegistryAccess() {};
}
