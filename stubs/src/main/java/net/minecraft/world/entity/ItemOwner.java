// Stand-in for Minecraft's ItemOwner: an entity that holds or shows items.
package net.minecraft.world.entity;

public interface ItemOwner {}
