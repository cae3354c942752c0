// Stand-in for Minecraft's Direction.
package net.minecraft.core;

import org.joml.Quaternionf;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x, y, z;
    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int getStepX() { return x; }
    public int getStepY() { return y; }
    public int getStepZ() { return z; }
    /**
     * NORTH, WEST and EAST are single-axis turns here, not the XYZ rotations Minecraft uses, so
     * those three results differ.
     */
    public Quaternionf getRotation() {
        float quarter = (float) Math.PI / 2;
        return switch (this) {
            case DOWN -> new Quaternionf().rotationX((float) Math.PI);
            case UP -> new Quaternionf();
            case NORTH -> new Quaternionf().rotationX(-quarter);
            case SOUTH -> new Quaternionf().rotationX(quarter);
            case WEST -> new Quaternionf().rotationZ(quarter);
            case EAST -> new Quaternionf().rotationZ(-quarter);
        };
    }
}
