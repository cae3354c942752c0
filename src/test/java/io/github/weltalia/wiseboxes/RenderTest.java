/*
 * Tests rendering by recording one client frame or one item render into a
 * RecordingSubmitNodeCollector and checking which label items were submitted, their packed light,
 * extra geometry and outlines. It covers labels on box lids and on a barrel's facing side, map
 * labels, the outline drawn for boxes found by a search, the label distance setting, and label
 * layers on box item icons in the 3d and lid styles. Config commands changed in a test are set
 * back at its end.
 */
package io.github.weltalia.wiseboxes;

import static io.github.weltalia.wiseboxes.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import io.github.weltalia.wiseboxes.client.FindMode;
import io.github.weltalia.wiseboxes.core.LabelItems;
import io.github.weltalia.wiseboxes.core.LabelSet;
import io.github.weltalia.wiseboxes.core.LabeledContainer;

import java.util.List;

import net.minecraft.client.renderer.RecordingSubmitNodeCollector;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.LightCoordsUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import standin.Game;

/** C10 lid labels, C11 barrel labels, C12 box item icons. */
class RenderTest {
    static final Game game = TestGame.start();
    /**
     * Packed light keeps sky light from bit 20 upward, so this is sky level 15 with no block
     * light. Dividing by 15 and multiplying by 7 gives 7 << 20, sky level 7.
     */
    static final int SKY_LIGHT = 15 << 20;

    /**
     * Renders one frame of the client level from the given camera position and returns everything
     * it submitted.
     */
    private static RecordingSubmitNodeCollector frame(Vec3 camera) {
        var collector = new RecordingSubmitNodeCollector();
        game.client.levelRenderer.renderFrame(game.client.level, camera, collector);
        return collector;
    }

    /**
     * Lists the item of each submitted item layer in submission order.
     */
    private static List<Item> items(RecordingSubmitNodeCollector collector) {
        return collector.items.stream().map(layer -> layer.stack().getItem()).toList();
    }

    @Test
    void lidsShowLabelsGaugesMapsAndFoundOutlines() {
        BlockPos pos = new BlockPos(0, 64, 12);
        var box = place(game, pos, Items.SHULKER_BOX, Items.DIAMOND);
        LabeledContainer.of(box).wiseboxes$setLabels(LabeledContainer.of(box).wiseboxes$getLabels().withGlow(true));
        // Dirt inside the labeled box is never drawn, because only the diamond label shows on that
        // lid.
        box.setItem(0, new ItemStack(Items.DIRT));
        var automatic = place(game, pos.offset(3, 0, 0), Items.SHULKER_BOX);
        // This box has no label, but its gold shows on the lid because the lid uses the contents
        // summary. The ten ticks below give that summary time to reach the client.
        automatic.setItem(0, new ItemStack(Items.GOLD_INGOT));
        game.level.setMapData(new MapId(3), new MapItemSavedData());
        var map = new ItemStack(Items.FILLED_MAP);
        map.set(DataComponents.MAP_ID, new MapId(3));
        // A filled map label is drawn as map geometry, not as an item layer, so it adds nothing to
        // the item list below.
        LabeledContainer.of(place(game, pos.offset(6, 0, 0), Items.SHULKER_BOX)).wiseboxes$setLabel(map);
        game.tick(10);

        var frame = frame(Vec3.atCenterOf(pos));
        assertEquals(List.of(Items.DIAMOND, Items.GOLD_INGOT), items(frame));
        // The glowing diamond label is drawn at full brightness and the gold from contents at sky
        // level 7, half dimmed: (15 << 20) / 15 * 7 = 7 << 20.
        assertEquals(List.of(LightCoordsUtil.FULL_BRIGHT, SKY_LIGHT / 15 * 7), frame.items.stream().map(RecordingSubmitNodeCollector.ItemLayer::light).toList());
        assertTrue(frame.geometries.stream().anyMatch(geometry -> geometry.renderType().toString().contains("wiseboxes:textures/misc/white.png")));
        assertTrue(frame.geometries.stream().anyMatch(geometry -> geometry.renderType().toString().contains("map_background")));
        // Before any search no model has an outline.
        assertTrue(frame.models.stream().allMatch(model -> model.outline() == 0));

        FindMode.find(game.client, new ItemStack(Items.DIAMOND));
        var found = new RecordingSubmitNodeCollector();
        // After finding diamonds the frame reports glowing entities, and exactly the labeled box
        // gets the orange outline; the gold box does not hold diamonds.
        assertTrue(game.client.levelRenderer.renderFrame(game.client.level, Vec3.atCenterOf(pos), found).haveGlowingEntities);
        assertEquals(1, found.models.stream().filter(model -> model.outline() == 0xFFFFAA00).count());

        // With label distance 8, a camera 20 blocks away sees no labels; the default 64 is
        // restored afterwards.
        game.run("/wiseboxesc labelDistance 8");
        assertEquals(List.of(), items(frame(Vec3.atCenterOf(pos.offset(0, 0, -20)))));
        game.run("/wiseboxesc labelDistance 64");
    }

    @Test
    void barrelsShowLabelsOnTheirFacingSide() {
        BlockPos pos = new BlockPos(0, 64, 300);
        var barrel = (net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity) game.place(pos, new ItemStack(Items.BARREL), Direction.EAST);
        LabeledContainer.of(barrel).wiseboxes$setLabel(new ItemStack(Items.DIAMOND));
        // The camera sits at the block's corner, so the label's translation is in block-local
        // units. X past 0.99 with Y near 0.5 puts it centred on the east face.
        var frame = frame(new Vec3(pos.getX(), pos.getY(), pos.getZ()));
        assertEquals(List.of(Items.DIAMOND), items(frame));
        var onFace = frame.items.getFirst().pose().getTranslation(new org.joml.Vector3f());
        assertTrue(onFace.x > 0.99f && Math.abs(onFace.y - 0.5f) < 0.01f, onFace.toString());
    }

    @Test
    void boxItemsCarryTheirLabelsAsLayers() {
        var stack = new ItemStack(Items.SHULKER_BOX);
        LabelItems.setLabels(stack, new LabelSet(List.of(new ItemStack(Items.DIAMOND)), true, false), RegistryAccess.BUILTIN);
        var collector = new RecordingSubmitNodeCollector();
        var state = new ItemStackRenderState();
        game.client.getItemModelResolver().updateForTopItem(state, stack, ItemDisplayContext.GUI, game.client.level, null, 0);
        state.submit(new PoseStack(), collector, SKY_LIGHT, 0, 0);
        // In the 3d style the icon is the box layer at the given light, followed by the glowing
        // label at full brightness, with the box lit as a block.
        assertEquals(List.of(Items.SHULKER_BOX, Items.DIAMOND), items(collector));
        assertEquals(List.of(SKY_LIGHT, LightCoordsUtil.FULL_BRIGHT), collector.items.stream().map(RecordingSubmitNodeCollector.ItemLayer::light).toList());
        assertTrue(collector.items.getFirst().usesBlockLight());

        // In the lid style a box item holding iron but no label shows iron from its contents. The
        // box layer is flat rather than block lit, and the contents label is dimmed to sky level
        // 7.
        game.run("/wiseboxesc iconStyle lid");
        var automatic = new ItemStack(Items.SHULKER_BOX);
        automatic.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(List.of(new ItemStack(Items.IRON_INGOT))));
        collector.clear();
        game.client.getItemModelResolver().updateForTopItem(state, automatic, ItemDisplayContext.GUI, game.client.level, null, 0);
        state.submit(new PoseStack(), collector, SKY_LIGHT, 0, 0);
        assertEquals(List.of(Items.SHULKER_BOX, Items.IRON_INGOT), items(collector));
        assertFalse(collector.items.getFirst().usesBlockLight());
        assertEquals(SKY_LIGHT / 15 * 7, collector.items.getLast().light());
        game.run("/wiseboxesc iconStyle 3d");
    }
}
