package io.github.weltalia.wiseboxes.client.render;

import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.state.MapRenderState;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

/**
 * One label's reusable render pair — an {@link ItemStackRenderState} updated in
 * place and a {@link MapRenderState} reused across frames — plus the values
 * derived from it.
 */
public final class LabelVisual {

    private final ItemStackRenderState item = new ItemStackRenderState();
    private final MapRenderState map = new MapRenderState();
    private boolean showMap;

    // How the label is lit relative to the box's light.
    private LabelLight light = LabelLight.NORMAL;

    // The label whose model the depth below was measured from, compared by identity.
    private ItemStack measuredLabel = ItemStack.EMPTY;
    private float depthBelowCentre;

    public ItemStackRenderState item() {
        return item;
    }

    public MapRenderState map() {
        return map;
    }

    public boolean showMap() {
        return showMap;
    }

    void setShowMap(boolean showMap) {
        this.showMap = showMap;
    }

    public LabelLight light() {
        return light;
    }

    void setLight(LabelLight light) {
        this.light = light;
    }

    public ItemStack label() {
        return measuredLabel;
    }

    public float depthBelowCentre() {
        return depthBelowCentre;
    }

    /** Measures the just-resolved model — unless it is, by identity, the label already measured. */
    void measureIfChanged(ItemStack label) {
        if (label == measuredLabel) return;
        measuredLabel = label;
        var bounds = item.getModelBoundingBox();
        depthBelowCentre = (float) Math.max(0, -bounds.minZ);
    }
}
