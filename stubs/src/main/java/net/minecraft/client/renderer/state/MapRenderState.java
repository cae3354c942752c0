// Stand-in for Minecraft's MapRenderState.
package net.minecraft.client.renderer.state;

import net.minecraft.world.level.saveddata.maps.*;
import org.jspecify.annotations.*;

public class MapRenderState {
    public @Nullable MapId mapId;
}
