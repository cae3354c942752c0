// Stand-in for Minecraft's ModelFeatureRenderer.
package net.minecraft.client.renderer.feature;

public class ModelFeatureRenderer {
    public record CrumblingOverlay(int progress) {}
}
