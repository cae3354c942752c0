// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    public record Pose(Matrix4f pose, Matrix3f normal) {
        public Pose copy() { return new Pose(new Matrix4f(pose), new Matrix3f(normal)); }
        public void translate(float x, float y, float z) { pose.translate(x, y, z); }
        public void rotate(Quaternionfc rotation) { pose.rotate(rotation); normal.rotate(rotation); }
        public void scale(float x, float y, float z) {
            pose.scale(x, y, z);
            if (x == y && y == z) { if (x < 0) normal.scale(-1); }
            else normal.scale(1 / x, 1 / y, 1 / z);
        }
        public void mulPose(Matrix4fc matrix) { pose.mul(matrix); normal.mul(new Matrix3f(matrix).normal()); }
    }

    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.addLast(new Pose(new Matrix4f(), new Matrix3f())); }
    public void pushPose() { poses.addLast(last().copy()); }
    public void popPose() { poses.removeLast(); }
    public Pose last() { return poses.getLast(); }
    public void translate(float x, float y, float z) { last().translate(x, y, z); }
    public void scale(float x, float y, float z) { last().scale(x, y, z); }
    public void mulPose(Quaternionfc rotation) { last().rotate(rotation); }
    public void mulPose(Matrix4fc matrix) { last().mulPose(matrix); }
}
