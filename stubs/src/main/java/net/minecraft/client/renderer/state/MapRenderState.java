// Stand-in for Minecraft's MapRenderState: a map's id and colours, extracted for drawing.
package net.minecraft.client.renderer.state;

import net.minecraft.world.level.saveddata.maps.MapId;
import org.jspecify.annotations.Nullable;

public class MapRenderState {
    public @Nullable MapId mapId;
    public final byte[] colors = new byte[128 * 128];
}
