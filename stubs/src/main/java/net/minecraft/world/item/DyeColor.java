// Stand-in for Minecraft's DyeColor.
package net.minecraft.world.item;

import com.mojang.serialization.*;
import java.util.*;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    /**
     * Names that match no color decode to WHITE here; Minecraft's codec fails to decode them
     * instead.
     */
    public static final Codec<DyeColor> CODEC = Codec.STRING.xmap(DyeColor::byName, DyeColor::getSerializedName);
    public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
    public static DyeColor byName(String name) { return Arrays.stream(values()).filter(c -> c.getSerializedName().equals(name)).findFirst().orElse(WHITE); }
}
