// Stand-in for Minecraft's LivingEntity: an entity with hands.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity implements ItemOwner {
    protected LivingEntity(Level level) { super(level); }
}
