// Stand-in for Minecraft's Options: the game's settings object, passed to option screens.
package net.minecraft.client;

public class Options {}
