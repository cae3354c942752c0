// Stand-in for Minecraft's EndTag.
package net.minecraft.nbt;

public enum EndTag implements Tag {
    INSTANCE;
    public EndTag copy() { return this; }
    @Override public String toString() { return "END"; }
}
