// Stand-in for Minecraft's MapItem.
package net.minecraft.world.item;

import net.minecraft.world.level.*;
import net.minecraft.world.level.saveddata.maps.*;
import org.jspecify.annotations.*;

public class MapItem extends Item {
    public MapItem(Properties properties) { super(properties); }
    public static @Nullable MapItemSavedData getSavedData(MapId id, Level level) { return level.getMapData(id); }
}
