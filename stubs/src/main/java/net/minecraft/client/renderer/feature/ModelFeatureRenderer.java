// Stand-in for Minecraft's ModelFeatureRenderer: here only its block-breaking overlay type.
package net.minecraft.client.renderer.feature;

public class ModelFeatureRenderer {
    public record CrumblingOverlay(int progress) {}
}
