// Stand-in for Minecraft's Tag: one node of NBT data.
package net.minecraft.nbt;

public interface Tag { Tag copy(); }
