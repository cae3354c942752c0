// Stand-in for Minecraft's Property.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    protected Property(String name) { this.name = name; }
    /**
     * Gives only the name; Minecraft's Property also lists its value class and values.
     */
    @Override public String toString() { return name; }
}
