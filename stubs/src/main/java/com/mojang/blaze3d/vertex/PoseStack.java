// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    /**
     * Holds only the position matrix; Minecraft's Pose also keeps a normal matrix.
     */
    public record Pose(Matrix4f pose) {}

    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));

    public void pushPose() { poses.addLast(new Pose(new Matrix4f(last().pose()))); }
    public void popPose() { poses.removeLast(); }
    public Pose last() { return poses.getLast(); }
    public void translate(float x, float y, float z) { last().pose().translate(x, y, z); }
    public void scale(float x, float y, float z) { last().pose().scale(x, y, z); }
    public void mulPose(Quaternionfc rotation) { last().pose().rotate(rotation); }
    public void mulPose(Matrix4fc matrix) { last().pose().mul(matrix); }
}
