// Stand-in for Minecraft's feature render dispatch.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.world.item.*;
import org.joml.*;

public class RecordingSubmitNodeCollector implements SubmitNodeCollector {
    public static final class Vertex {
        public final float x, y, z;
        public int color = -1, light;
        public float u, v;
        Vertex(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }
    }
    public record Geometry(RenderType renderType, Matrix4f pose, List<Vertex> vertices) {}
    public record ItemLayer(ItemStack stack, Matrix4f pose, boolean usesBlockLight, int light, int overlay, int outline) {}
    public record Model(RenderType renderType, Matrix4f pose, int light, int overlay, int outline) {}

    public final List<Geometry> geometries = new ArrayList<>();
    public final List<ItemLayer> items = new ArrayList<>();
    public final List<Model> models = new ArrayList<>();

    @Override public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
        List<Vertex> vertices = new ArrayList<>();
        // The geometry callback runs at once and its vertices are recorded on the spot, whereas
        // Minecraft's collector stores submissions and renders them later in a separate pass.
        renderer.render(poseStack.last(), new VertexConsumer() {
            private Vertex last() { return vertices.getLast(); }
            @Override public VertexConsumer addVertex(float x, float y, float z) { vertices.add(new Vertex(x, y, z)); return this; }
            @Override public VertexConsumer setColor(int argb) { last().color = argb; return this; }
            @Override public VertexConsumer setUv(float u, float v) { last().u = u; last().v = v; return this; }
            @Override public VertexConsumer setLight(int lightCoords) { last().light = lightCoords; return this; }
        });
        geometries.add(new Geometry(renderType, new Matrix4f(poseStack.last().pose()), vertices));
    }
    @Override public void submitItem(PoseStack poseStack, ItemStack stack, boolean usesBlockLight, int lightCoords, int overlayCoords, int outlineColor) {
        items.add(new ItemLayer(stack, new Matrix4f(poseStack.last().pose()), usesBlockLight, lightCoords, overlayCoords, outlineColor));
    }
    @Override public void submitModel(PoseStack poseStack, RenderType renderType, int lightCoords, int overlayCoords, int outlineColor) {
        models.add(new Model(renderType, new Matrix4f(poseStack.last().pose()), lightCoords, overlayCoords, outlineColor));
    }
    public void clear() { geometries.clear(); items.clear(); models.clear(); }
}
