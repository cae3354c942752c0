// Stand-in for Minecraft's LongTag.
package net.minecraft.nbt;

public record LongTag(long value) implements Tag {
    public static LongTag valueOf(long value) { return new LongTag(value); }
    public LongTag copy() { return this; }
    @Override public String toString() { return value + "L"; }
}
