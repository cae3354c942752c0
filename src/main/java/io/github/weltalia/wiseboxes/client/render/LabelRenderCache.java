package io.github.weltalia.wiseboxes.client.render;

import io.github.weltalia.wiseboxes.core.LabelSet;
import io.github.weltalia.wiseboxes.core.LabeledContainer;
import io.github.weltalia.wiseboxes.core.config.ClientConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.minecraft.world.phys.Vec3;

/**
 * Client-side cache resolving labels to {@link LabelVisual}s, keyed by the block
 * entity so visuals are reused while the boxes stay loaded. Every call brings the
 * cached visuals up to date with the box's current labels.
 */
public final class LabelRenderCache {

    // Weak keys: a removed or unloaded box's entry and its visuals go with it.
    private static final Map<RandomizableContainerBlockEntity, List<LabelVisual>> CACHE = new WeakHashMap<>();

    // One default stack per automatic label item, so the same instance is passed
    // each time and the visual's identity check can skip re-measuring it.
    private static final Map<Item, ItemStack> AUTOMATIC_LABELS = new HashMap<>();

    private LabelRenderCache() {}

    /**
     * Resolves a box's labels into its reused {@link LabelVisual}s, in order:
     * the manual stacks, or its single automatic label when it has none and
     * automatic labels are enabled. The returned visuals are freshly updated,
     * ready to submit.
     */
    public static List<LabelVisual> resolve(RandomizableContainerBlockEntity box) {
        var labels = LabeledContainer.of(box).wiseboxes$getLabels();
        var automatic = labels.hasLabels() ? ItemStack.EMPTY : automaticLabel(box);
        var labelStacks = automatic.isEmpty() ? labels.labels() : List.of(automatic);
        if (labelStacks.isEmpty()) {
            CACHE.remove(box);
            return List.of();
        }
        var light = automatic.isEmpty() ? LabelLight.of(labels.glow()) : LabelLight.AUTOMATIC;
        var visuals = CACHE.computeIfAbsent(box, key -> new ArrayList<>());
        resize(visuals, labelStacks.size());
        for (var i = 0; i < labelStacks.size(); i++) {
            resolve(visuals.get(i), labelStacks.get(i), box);
            visuals.get(i).setLight(light);
        }
        return visuals;
    }

    // The box's most plentiful item as a label, cached by item, or empty when
    // automatic labels are off or the box is empty.
    private static ItemStack automaticLabel(RandomizableContainerBlockEntity box) {
        var top = LabeledContainer.of(box).wiseboxes$contents().summary().top();
        var shown = ClientConfig.get().showsAutoLabels() && top != Items.AIR;
        return shown ? AUTOMATIC_LABELS.computeIfAbsent(top, Item::getDefaultInstance) : ItemStack.EMPTY;
    }

    private static void resize(List<LabelVisual> visuals, int count) {
        while (visuals.size() < count) visuals.add(new LabelVisual());
        while (visuals.size() > count) visuals.removeLast();
    }

    private static void resolve(LabelVisual visual, ItemStack label, RandomizableContainerBlockEntity box) {
        var level = box.getLevel();
        var mc = Minecraft.getInstance();

        // updateForTopItem fills the visual's reused item render state.
        mc.getItemModelResolver().updateForTopItem(visual.item(), label,
                ItemDisplayContext.FIXED, level, null, (int) box.getBlockPos().asLong());

        // Measured from the model only when a different label is on display.
        visual.measureIfChanged(label);

        // A label is drawn as a map only when it carries a map id with saved data.
        var mapId = label.get(DataComponents.MAP_ID);
        var savedData = mapId != null && level != null ? MapItem.getSavedData(mapId, level) : null;
        visual.setShowMap(savedData != null);
        if (savedData != null) {
            mc.getMapRenderer().extractRenderState(mapId, savedData, visual.map());
        }
    }

    /**
     * True when the camera is close enough to a box's centre for its labels to be drawn.
     */
    public static boolean isNear(BlockPos pos, Vec3 cameraPosition) {
        return ClientConfig.get().drawsLabelsAt(Vec3.atCenterOf(pos).distanceToSqr(cameraPosition));
    }

    /** Number of live entries. */
    public static int size() {
        return CACHE.size();
    }
}
