// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public abstract class Entity {
    private final UUID uuid = UUID.randomUUID();
    protected Level level;
    private double x, y, z;
    private boolean removed;

    protected Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    /**
     * Only sets a flag, while Minecraft also removes the entity from its level.
     */
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
}
