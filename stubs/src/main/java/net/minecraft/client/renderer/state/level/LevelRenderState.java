// Stand-in for Minecraft's LevelRenderState: per-frame level rendering state (camera, outline pass request).
package net.minecraft.client.renderer.state.level;

public class LevelRenderState {
    public final CameraRenderState cameraRenderState = new CameraRenderState();
    public boolean haveGlowingEntities;
}
