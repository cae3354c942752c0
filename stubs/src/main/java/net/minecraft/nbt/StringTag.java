// Stand-in for Minecraft's StringTag.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
    public static StringTag valueOf(String value) { return new StringTag(value); }
    public StringTag copy() { return this; }
    @Override public String toString() { return quote(value); }
    /**
     * Always uses double quotes, unlike Minecraft, which may pick single quotes.
     */
    static String quote(String s) { return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
