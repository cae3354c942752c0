// Stand-in for Minecraft's MapRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.client.renderer.state.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.saveddata.maps.*;

public class MapRenderer {
    public void extractRenderState(MapId id, MapItemSavedData data, MapRenderState state) { state.mapId = id; }
    public void render(MapRenderState state, PoseStack poseStack, SubmitNodeCollector collector, boolean active, int lightCoords) {
        // Only the map quad is drawn, with a texture named by map id; Minecraft also draws the
        // map's decorations.
        Identifier texture = Identifier.withDefaultNamespace("map/" + (state.mapId == null ? "none" : state.mapId.id()));
        collector.submitCustomGeometry(poseStack, RenderTypes.text(texture), (pose, buffer) -> {
            buffer.addVertex(pose, 0, 128, -0.01f).setColor(-1).setUv(0, 1).setLight(lightCoords);
            buffer.addVertex(pose, 128, 128, -0.01f).setColor(-1).setUv(1, 1).setLight(lightCoords);
            buffer.addVertex(pose, 128, 0, -0.01f).setColor(-1).setUv(1, 0).setLight(lightCoords);
            buffer.addVertex(pose, 0, 0, -0.01f).setColor(-1).setUv(0, 0).setLight(lightCoords);
        });
    }
}
