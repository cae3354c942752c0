// Stand-in for Minecraft's DyeItem.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;

public class DyeItem extends Item {
    private static final Map<DyeColor, DyeItem> BY_COLOR = new EnumMap<>(DyeColor.class);

    public DyeItem(DyeColor color, Properties properties) {
        super(properties.component(DataComponents.DYE, color));
        BY_COLOR.put(color, this);
    }
    public static DyeItem byColor(DyeColor color) { return BY_COLOR.get(color); }
}
