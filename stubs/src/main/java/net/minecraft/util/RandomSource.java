// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.*;

/**
 * Offers only nextFloat, unlike Minecraft's full interface.
 */
public interface RandomSource {
    float nextFloat();
    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override public float nextFloat() { return random.nextFloat(); }
        };
    }
}
