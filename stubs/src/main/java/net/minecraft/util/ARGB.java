// Stand-in for Minecraft's ARGB.
package net.minecraft.util;

public final class ARGB {
    /**
     * Unlike Minecraft, components are not masked to 0 to 255.
     */
    public static int color(int alpha, int red, int green, int blue) { return alpha << 24 | red << 16 | green << 8 | blue; }
    public static int colorFromFloat(float alpha, float red, float green, float blue) {
        return color(Math.round(alpha * 255), Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255));
    }
    public static int opaque(int rgb) { return rgb | 0xFF000000; }
}
