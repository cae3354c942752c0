// Stand-in for Minecraft's LightCoordsUtil.
package net.minecraft.util;

public final class LightCoordsUtil {
    public static final int FULL_BRIGHT = 15728880;
    public static int pack(int block, int sky) { return block << 4 | sky << 20; }
    public static int block(int packed) { return (packed & 0xFFFF) >> 4; }
    public static int sky(int packed) { return packed >> 20 & 0xFFFF; }
}
