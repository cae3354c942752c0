// Stand-in for Minecraft's ByteTag.
package net.minecraft.nbt;

public record ByteTag(byte value) implements Tag {
    public static ByteTag valueOf(boolean value) { return new ByteTag((byte) (value ? 1 : 0)); }
    public ByteTag copy() { return this; }
    @Override public String toString() { return value + "b"; }
}
