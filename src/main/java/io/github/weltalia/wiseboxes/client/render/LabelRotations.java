package io.github.weltalia.wiseboxes.client.render;

import org.joml.Matrix4f;
import org.joml.Matrix4fc;

/** Rotations shared by the label and lid renderers. */
final class LabelRotations {

    /** Lays a drawing flat onto a +y face. */
    static final Matrix4fc LIE_FLAT = new Matrix4f().rotationX((float) Math.toRadians(-90)).rotateY((float) Math.PI);

    /** Turns a map drawing half a turn about z. */
    static final Matrix4fc HALF_TURN_Z = new Matrix4f().rotationZ((float) Math.PI);

    private static final Matrix4f SPIN = new Matrix4f();

    private LabelRotations() {
    }

    /**
     * Spins a drawing about the box's vertical axis, from one mutable scratch
     * matrix; the result must be used before the next call.
     */
    static Matrix4fc spinY(float degrees) {
        return SPIN.rotationY((float) Math.toRadians(degrees));
    }
}
