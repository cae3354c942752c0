// Stand-in for Minecraft's MapItem: a filled map, whose picture is saved data of the level.
package net.minecraft.world.item;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import org.jspecify.annotations.Nullable;

public class MapItem extends Item {
    public MapItem(Properties properties) { super(properties); }
    public static @Nullable MapItemSavedData getSavedData(MapId id, Level level) { return level.getMapData(id); }
}
