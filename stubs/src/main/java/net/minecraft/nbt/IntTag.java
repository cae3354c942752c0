// Stand-in for Minecraft's IntTag.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    public IntTag copy() { return this; }
    @Override public String toString() { return Integer.toString(value); }
}
