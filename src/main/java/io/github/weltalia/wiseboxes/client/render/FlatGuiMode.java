package io.github.weltalia.wiseboxes.client.render;

import io.github.weltalia.wiseboxes.client.mixin.ItemStackRenderStateAccessor;
import io.github.weltalia.wiseboxes.core.config.ClientConfig;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.resources.model.cuboid.ItemTransform;

import org.joml.Vector3f;

/**
 * The flattened GUI icons: the configured icon style, a swap key that flips it while held
 * (in the world or in an open screen), and a toggle key that cycles the setting.
 */
public final class FlatGuiMode {
    // Turns the lid towards the viewer.
    private static final Vector3f LID_TO_VIEWER = new Vector3f(90f, 0f, 0f);

    // The scales of the normal and the large flat icon.
    private static final ItemTransform FLAT = transform(0.875f);
    private static final ItemTransform LARGE_FLAT = transform(1.0f);

    private static boolean swapHeld;
    // Whether the swap key is held according to the key events an open screen received.
    private static boolean swapHeldInScreen;


    private FlatGuiMode() {
    }

    /**
     * The style a box icon is drawn under now: the setting, swapped while the swap key is held.
     */
    public static ClientConfig.IconStyle currentStyle() {
        var chosen = ClientConfig.get().iconStyle();

        return swapHeld ? chosen.swapped() : chosen;
    }

    /**
     * Updates the held swap state and handles pending presses of the toggle key.
     */
    public static void tick(KeyMapping swapKey, KeyMapping toggleKey) {
        swapHeld = swapKey.isDown() || swapHeldInScreen;

        while (toggleKey.consumeClick()) {
            toggle();
        }
    }

    /**
     * Records a key press seen by an open screen.
     */
    public static void screenKeyPressed(boolean isSwapKey) {
        swapHeldInScreen = swapHeldInScreen || isSwapKey;
    }

    public static void screenKeyReleased(boolean isSwapKey) {
        swapHeldInScreen = swapHeldInScreen && !isSwapKey;
    }

    /**
     * Forgets the swap key held in a screen once that screen closes.
     */
    public static void screenClosed() {
        swapHeldInScreen = false;
    }

    public static void toggle() {
        ClientConfig.get().iconStyle = ClientConfig.get().iconStyle().next();
        ClientConfig.save();
    }

    /**
     * Flattens a box's GUI icon by giving each of its layers the flat transform,
     * and adds the style to the model identity.
     */
    static void apply(ItemStackRenderState output) {
        ClientConfig.IconStyle style = currentStyle();
        if (style == ClientConfig.IconStyle.THREE_D) {
            // The 3D style keeps the model as it is.
            return;
        }

        ItemTransform transform = style == ClientConfig.IconStyle.LARGE_LID ? LARGE_FLAT : FLAT;
        ItemStackRenderStateAccessor state = (ItemStackRenderStateAccessor) output;

        ItemStackRenderState.LayerRenderState[] layers = state.wiseboxes$getLayers();
        for (int i = 0; i < state.wiseboxes$getActiveLayerCount(); i++) {
            layers[i].setItemTransform(transform);
        }

        // The box's own layer is drawn without block lighting.
        if (state.wiseboxes$getActiveLayerCount() > 0) {
            layers[0].setUsesBlockLight(false);
        }

        output.appendModelIdentityElement(style);
    }

    private static ItemTransform transform(float scale) {
        return new ItemTransform(LID_TO_VIEWER, new Vector3f(), new Vector3f(scale, scale, scale));
    }
}
