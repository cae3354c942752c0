// Stand-in for Minecraft's EnumProperty.
package net.minecraft.world.level.block.state.properties;

public final class EnumProperty<T extends Enum<T>> extends Property<T> {
    private EnumProperty(String name) { super(name); }
    /**
     * The enum class is ignored, so no allowed values are recorded, unlike Minecraft's create.
     */
    public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> type) { return new EnumProperty<>(name); }
}
