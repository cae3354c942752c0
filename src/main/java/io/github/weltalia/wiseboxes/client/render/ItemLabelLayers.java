/*
 * Puts labels on shulker box items as extra model layers on the box's lid. append first resolves
 * which labels to show. They are either the decoded labels from the item's block entity data or,
 * if there are none and the setting allows it, one automatic label for the most common content.
 * Both kinds are cached in weak maps, and each label's model depth is measured once when it is
 * decoded. Each label's layers are then appended after the box's own layers and moved onto a
 * LabelLayout slot on the lid. The box's first layer transform is copied onto them, so labels and
 * box move together. In the GUI, FlatGuiMode.apply runs last.
 */
package io.github.weltalia.wiseboxes.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import io.github.weltalia.wiseboxes.client.mixin.ItemStackRenderStateAccessor;
import io.github.weltalia.wiseboxes.client.mixin.LayerRenderStateAccessor;
import io.github.weltalia.wiseboxes.core.ContentsSummary;
import io.github.weltalia.wiseboxes.core.LabelItems;
import io.github.weltalia.wiseboxes.core.LabelSet;
import io.github.weltalia.wiseboxes.core.config.ClientConfig;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.resources.model.cuboid.ItemTransform;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.component.TypedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.joml.Matrix4f;
import org.jspecify.annotations.Nullable;

/**
 * Puts the labels on a shulker box item as extra model layers placed on its lid.
 *
 * <p>The labels are read from the item's {@code BLOCK_ENTITY_DATA} component; when there are none,
 * an automatic label from the most common content may be shown instead.
 */
public final class ItemLabelLayers {
    // Keeps the labels just above the lid.
    private static final float GAP = 0.002f;
    /**
     * Block model units: the lid is centred at x and z of 0.5, and its top face is at y of 1.
     */
    private static final float BOX_CENTRE = 0.5f;
    private static final float LID_TOP = 1f;

    /**
     * Decoded labels, keyed by the box's block entity data.
     */
    private static final Map<TypedEntityData<BlockEntityType<?>>, List<CachedLabel>> LABELS = new WeakHashMap<>();
    /**
     * Scratch render state used to measure a label model's depth.
     */
    private static final ItemStackRenderState MEASURE = new ItemStackRenderState();
    /**
     * Automatic labels, keyed by the box's container contents.
     */
    private static final Map<ItemContainerContents, List<CachedLabel>> AUTOMATIC = new WeakHashMap<>();

    /**
     * The depth is measured once when the label is decoded. Every label of one box shares the same
     * light, which is taken from the label set's glow flag.
     */
    private record CachedLabel(ItemStack label, float depthBelowCentre, LabelLight light) {
    }

    /**
     * A layer render state that carries the light its label is drawn with.
     */
    public interface LabelLightLayer {
        /**
         * appendLabel casts every layer it appends to this interface, so each LayerRenderState
         * must implement it or the cast fails.
         */
        void wiseboxes$setLabelLight(LabelLight light);

        LabelLight wiseboxes$getLabelLight();
    }

    private ItemLabelLayers() {
    }

    public static void append(ItemModelResolver resolver,
                              ItemStackRenderState output,
                              ItemStack item,
                              ItemDisplayContext displayContext,
                              @Nullable Level level,
                              @Nullable ItemOwner owner,
                              int seed) {
        // Any item that is not a shulker box leaves the render state untouched.
        if (!LabelItems.isShulkerBox(item)) {
            // Not our item
            return;
        }

        appendLabels(resolver, output, item, level, owner, seed);

        // This runs after the labels are appended, so FlatGuiMode.apply also gives the appended
        // label layers the flat transform, replacing the box transform they copied.
        if (displayContext == ItemDisplayContext.GUI) {
            FlatGuiMode.apply(output);
        }
    }

    private static void appendLabels(ItemModelResolver resolver,
                                     ItemStackRenderState output,
                                     ItemStack item,
                                     @Nullable Level level,
                                     @Nullable ItemOwner owner,
                                     int seed) {
        List<CachedLabel> labels = cachedLabels(resolver, item, level, owner, seed);
        ItemStackRenderStateAccessor state = (ItemStackRenderStateAccessor) output;

        // With no box layer there is no transform at layers[0] to copy, so nothing is appended.
        if (labels.isEmpty() || state.wiseboxes$getActiveLayerCount() == 0) {
            return;
        }

        ItemStackRenderState.LayerRenderState[] layers = state.wiseboxes$getLayers();
        // The labels take on the box's own transform.
        ItemTransform boxTransform = ((LayerRenderStateAccessor) layers[0]).wiseboxes$getItemTransform();
        // The first label's light picks the layout, because automatic labels come alone. Looping
        // over the slots limits how many labels are drawn: six real labels give min(6, 4) = 4
        // slots, so labels 4 and 5 are skipped.
        List<LabelLayout.Slot> slots = LabelLayout.forLabels(labels.size(), labels.getFirst().light());

        for (int index = 0; index < slots.size(); index++) {
            appendLabel(resolver, output, labels.get(index), slots.get(index), boxTransform, level, owner, seed);
        }
    }

    private static void appendLabel(ItemModelResolver resolver,
                                    ItemStackRenderState output,
                                    CachedLabel label,
                                    LabelLayout.Slot slot,
                                    ItemTransform boxTransform,
                                    @Nullable Level level,
                                    @Nullable ItemOwner owner,
                                    int seed) {
        // The layers appended for this label are the ones from firstLayer on.
        ItemStackRenderStateAccessor state = (ItemStackRenderStateAccessor) output;
        // The count before resolving marks where this label's layers begin, since appendItemLayers
        // adds them after the existing ones.
        int firstLayer = state.wiseboxes$getActiveLayerCount();

        resolver.appendItemLayers(output, label.label(), ItemDisplayContext.FIXED, level, owner, seed);

        // The label stack and its light become part of the model identity, so two boxes that
        // differ only in labels or glow do not share an identity.
        output.appendModelIdentityElement(label.label());
        output.appendModelIdentityElement(label.light());

        // One lid matrix is built per label and shared by all of that label's layers.
        Matrix4f onLid = lidTransform(label.depthBelowCentre(), slot);
        ItemStackRenderState.LayerRenderState[] layers = state.wiseboxes$getLayers();
        for (int i = firstLayer; i < state.wiseboxes$getActiveLayerCount(); i++) {
            placeOnLid(layers[i], onLid, boxTransform);
            ((LabelLightLayer) layers[i]).wiseboxes$setLabelLight(label.light());
        }
    }

    /**
     * The labels a box item shows: its real labels, or the automatic label when it has none
     * and the setting allows it. May be empty.
     */
    private static List<CachedLabel> cachedLabels(ItemModelResolver resolver,
                                                  ItemStack item,
                                                  @Nullable Level level,
                                                  @Nullable ItemOwner owner,
                                                  int seed) {
        // A box with real labels never shows an automatic label. The setting only matters when the
        // real list is empty.
        List<CachedLabel> labels = realLabels(resolver, item, level, owner, seed);

        boolean automatic = labels.isEmpty() && ClientConfig.get().showsAutoLabels();
        return automatic ? automaticLabel(resolver, item, level, owner, seed) : labels;
    }

    private static List<CachedLabel> automaticLabel(ItemModelResolver resolver,
                                                    ItemStack item,
                                                    @Nullable Level level,
                                                    @Nullable ItemOwner owner,
                                                    int seed) {
        var contents = item.get(DataComponents.CONTAINER);
        // A box with no CONTAINER component gets no automatic label. On a cache miss, the decode
        // uses the resolver, level and seed of whichever call missed first.
        return contents == null
                ? List.of()
                : AUTOMATIC.computeIfAbsent(contents, contentsKey -> decodeAutomatic(resolver, item, level, owner, seed));
    }

    private static List<CachedLabel> decodeAutomatic(ItemModelResolver resolver,
                                                     ItemStack item,
                                                     @Nullable Level level,
                                                     @Nullable ItemOwner owner,
                                                     int seed) {
        // An empty box summarises to AIR. Because of that the list is empty, and the default
        // instance built for it goes unused.
        Item top = ContentsSummary.ofItem(item).top();
        var label = top.getDefaultInstance();
        return top == Items.AIR ?
                List.of() :
                List.of(new CachedLabel(label, measureDepth(resolver, label, level, owner, seed), LabelLight.AUTOMATIC));
    }

    private static List<CachedLabel> realLabels(ItemModelResolver resolver,
                                                ItemStack item,
                                                @Nullable Level level,
                                                @Nullable ItemOwner owner,
                                                int seed) {
        TypedEntityData<BlockEntityType<?>> data = item.get(DataComponents.BLOCK_ENTITY_DATA);
        // When there is no data, the result is an empty list rather than null, so the decode below
        // is skipped. Only a cache miss leaves cached null.
        List<CachedLabel> cached = data == null ? List.of() : LABELS.get(data);

        // Without any registries, nothing is decoded or cached and the box shows no real labels. A
        // later call that has a level decodes them.
        HolderLookup.Provider registries = registries(level);
        if (cached == null && registries != null) {

            LabelSet labels = LabelItems.getLabels(item, registries);
            LabelLight light = LabelLight.of(labels.glow());
            List<CachedLabel> decoded = labels.labels().stream()
                    .map(label -> new CachedLabel(label, measureDepth(resolver, label, level, owner, seed), light))
                    .toList();
            // The data key is non-null here, because cached is null only when data exists and has
            // no entry yet.
            LABELS.put(data, decoded);
            return decoded;

        }

        return cached == null ? List.of() : cached;
    }

    private static void placeOnLid(ItemStackRenderState.LayerRenderState layer,
                                   Matrix4f onLid,
                                   ItemTransform boxTransform) {
        LayerRenderStateAccessor access = (LayerRenderStateAccessor) layer;
        // The label's own FIXED item transform and local transform are folded into the local
        // matrix below the lid matrix. This frees the item transform slot for the box transform,
        // so the box's display transform applies outside everything else.
        Matrix4f local = new Matrix4f(onLid)
                .mul(toMatrix(access.wiseboxes$getItemTransform()))
                .mul(access.wiseboxes$getLocalTransform());

        layer.setItemTransform(boxTransform);
        layer.setLocalTransform(local);
    }

    /** Moves onto the lid, lays flat, then moves and scales onto the slot. */
    private static Matrix4f lidTransform(float depthBelowCentre, LabelLayout.Slot slot) {
        // Example with the single-label slot (scale 0.5) and a depth of 0.03125: the label is
        // lifted to y = 1 + 0.015625 + 0.002 = 1.017625.
        PoseStack pose = new PoseStack();

        // Raised by the label's scaled depth so its lowest point rests on the lid.
        pose.translate(BOX_CENTRE, LID_TOP + depthBelowCentre * slot.scale() + GAP, BOX_CENTRE);
        pose.mulPose(LabelRotations.LIE_FLAT);
        // The slot's x is negated and its y is kept. Both are applied after lying flat, so they
        // act in the rotated frame.
        pose.translate(-slot.x(), slot.y(), 0.0f);
        // The uniform scale comes last, so it shrinks the label model but not the slot offset.
        pose.scale(slot.scale(), slot.scale(), slot.scale());

        // The matrix is copied out of the temporary pose stack.
        return new Matrix4f(pose.last().pose());
    }

    private static Matrix4f toMatrix(ItemTransform transform) {
        PoseStack pose = new PoseStack();
        // The matrix is built by applying the transform to a fresh identity pose.
        transform.apply(false, pose.last());
        return pose.last().pose();
    }

    /**
     * How far a label's model reaches below its centre on the Z axis, measured from its
     * model bounding box in the fixed display context.
     */
    private static float measureDepth(ItemModelResolver resolver,
                                      ItemStack label,
                                      @Nullable Level level,
                                      @Nullable ItemOwner owner,
                                      int seed) {
        resolver.updateForTopItem(MEASURE, label, ItemDisplayContext.FIXED, level, owner, seed);
        // The model's lowest Z is negated to give the depth. For example, a minZ of -0.03125 gives
        // 0.03125, and a model lying wholly above its centre gives 0.
        float depth = (float) Math.max(0.0, -MEASURE.getModelBoundingBox().minZ);
        // MEASURE is one shared scratch state, so it is cleared after each measurement before the
        // next label reuses it.
        MEASURE.clear();
        return depth;
    }

    /**
     * The level passed in comes first. Otherwise the client's current level is used, and the
     * result is null when neither exists.
     */
    private static HolderLookup.@Nullable Provider registries(@Nullable Level level) {
        if (level != null) {
            return level.registryAccess();
        }

        Minecraft minecraft = Minecraft.getInstance();
        return minecraft.level != null ? minecraft.level.registryAccess() : null;
    }
}
