package io.github.weltalia.wiseboxes.client.render;

import net.minecraft.util.LightCoordsUtil;

/**
 * How a label is lit: like its surroundings, at full brightness, or dimmed for automatic labels.
 */
public enum LabelLight {
    NORMAL,
    GLOW,
    AUTOMATIC;

    public static LabelLight of(boolean glow) {
        return glow ? GLOW : NORMAL;
    }

    /** The packed light to draw the label with, given the packed light at its position. */
    public int apply(int lightCoords) {
        return switch (this) {
            case NORMAL -> lightCoords;
            case GLOW -> LightCoordsUtil.FULL_BRIGHT;
            // Half the block and sky light.
            case AUTOMATIC -> LightCoordsUtil.pack(
                    LightCoordsUtil.block(lightCoords) / 2,
                    LightCoordsUtil.sky(lightCoords) / 2
            );
        };
    }
}
