// Stand-in for Minecraft's DyeItem: a dye, carrying its colour as a default component.
package net.minecraft.world.item;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.core.component.DataComponents;

public class DyeItem extends Item {
    private static final Map<DyeColor, DyeItem> BY_COLOR = new EnumMap<>(DyeColor.class);
    private final DyeColor color;

    public DyeItem(DyeColor color, Properties properties) {
        super(properties.component(DataComponents.DYE, color));
        this.color = color;
        BY_COLOR.put(color, this);
    }
    public DyeColor getDyeColor() { return color; }
    public static DyeItem byColor(DyeColor color) { return BY_COLOR.get(color); }
}
