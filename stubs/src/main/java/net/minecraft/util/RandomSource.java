// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
    float nextFloat();
    int nextInt(int bound);
    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override public float nextFloat() { return random.nextFloat(); }
            @Override public int nextInt(int bound) { return random.nextInt(bound); }
        };
    }
}
