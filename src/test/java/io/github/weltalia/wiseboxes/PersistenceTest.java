/*
 * Tests that labels and their flags survive a save and load of a box's block entity, that older
 * data forms still load, and that the labels travel with the box item when broken and placed
 * again. Block entities are rebuilt from tags through a local loader, while drops and placing go
 * through the shared game.
 */
package io.github.weltalia.wiseboxes;

import static io.github.weltalia.wiseboxes.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.weltalia.wiseboxes.core.LabelData;
import io.github.weltalia.wiseboxes.core.LabelItems;
import io.github.weltalia.wiseboxes.core.LabelSet;
import io.github.weltalia.wiseboxes.core.LabeledContainer;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.storage.TagValueInput;

import org.junit.jupiter.api.Test;

import standin.Game;

/** J9 saving and loading labels, J10 the item form of a labeled box. */
class PersistenceTest {
    static final Game game = TestGame.start();

    /**
     * Creates a fresh shulker box block entity at the origin and reads the tag into it. Problems
     * are discarded rather than reported, so a bad entry can only show up as a missing label.
     */
    private static ShulkerBoxBlockEntity load(CompoundTag tag) {
        var box = BlockEntityType.SHULKER_BOX.create(BlockPos.of(0), Blocks.SHULKER_BOX.defaultBlockState());
        box.loadWithComponents(TagValueInput.create(ProblemReporter.DISCARDING, RegistryAccess.BUILTIN, tag));
        return box;
    }

    @Test
    void labelsAndFlagsSurviveSaveAndLoad() {
        var box = place(game, new BlockPos(0, 64, 6), Items.SHULKER_BOX, Items.DIAMOND, Items.FILLED_MAP);
        // Glow and wax are set on top of the two placed labels so the round trip checks the flags
        // as well as the label list.
        LabeledContainer.of(box).wiseboxes$setLabels(LabeledContainer.of(box).wiseboxes$getLabels().withGlow(true).withWaxed(true));

        // Saves without the id and position metadata, then loads into a new block entity, so only
        // the stored label data can carry over.
        var loaded = LabeledContainer.of(load(box.saveWithoutMetadata(RegistryAccess.BUILTIN))).wiseboxes$getLabels();
        assertTrue(loaded.matches(LabeledContainer.of(box).wiseboxes$getLabels()));
        assertTrue(loaded.glow() && loaded.waxed());
    }

    @Test
    void legacyDisplayLoadsAsOneLabelAndABadLabelIsSkipped() {
        // A single stack stored under the legacy key loads as a one-label set.
        var legacy = new CompoundTag();
        legacy.store(LabelData.LEGACY_KEY, ItemStack.CODEC, new ItemStack(Items.GOLD_INGOT));
        assertEquals(List.of(Items.GOLD_INGOT), labels(load(legacy)));

        // The frame tag holds a valid diamond and an entry with an unknown item id. Only the
        // diamond loads and the glow flag still does, so one bad label is skipped without dropping
        // the rest.
        var frame = new CompoundTag();
        var list = new ListTag();
        list.add(ItemStack.CODEC.encodeStart(NbtOps.INSTANCE, new ItemStack(Items.DIAMOND)).getOrThrow());
        var bad = new CompoundTag();
        bad.putString("id", "minecraft:no_such_item");
        list.add(bad);
        frame.put("labels", list);
        frame.putBoolean("glow", true);
        var data = new CompoundTag();
        data.put(LabelData.FRAME_KEY, frame);
        var labels = LabeledContainer.of(load(data)).wiseboxes$getLabels();
        assertEquals(List.of(Items.DIAMOND), labels.labels().stream().map(ItemStack::getItem).toList());
        assertTrue(labels.glow());
    }

    @Test
    void breakingDropsTheLabeledItemAndPlacingRestoresIt() {
        BlockPos boxPos = new BlockPos(2, 64, 6), barrelPos = new BlockPos(3, 64, 6);
        var box = place(game, boxPos, Items.SHULKER_BOX, Items.DIAMOND);
        box.setItem(0, new ItemStack(Items.IRON_INGOT, 3));
        var barrel = place(game, barrelPos, Items.BARREL, Items.DIAMOND);
        barrel.setItem(0, new ItemStack(Items.GOLD_INGOT, 2));
        // The box's block entity data component holds nothing but the frame key; its contents are
        // not stored there.
        var labelOnly = box.collectComponents().get(DataComponents.BLOCK_ENTITY_DATA).copyTagWithoutId();
        assertEquals(List.of(LabelData.FRAME_KEY), List.copyOf(labelOnly.keySet()));

        // The dropped box item carries the diamond label as an item component.
        var drops = game.breakBlock(boxPos);
        assertEquals(List.of(Items.DIAMOND), LabelItems.getLabels(drops.getFirst(), RegistryAccess.BUILTIN).labels().stream().map(ItemStack::getItem).toList());
        drops = game.breakBlock(barrelPos);
        // The barrel's gold drops loose with an empty component patch, so the label goes onto the
        // barrel item only, not onto its contents.
        var gold = drops.stream().filter(stack -> stack.is(Items.GOLD_INGOT)).findFirst().orElseThrow();
        assertTrue(gold.getComponentsPatch().isEmpty());
        assertEquals(LabelSet.of(new ItemStack(Items.DIAMOND)).labels().size(),
                LabelItems.getLabels(drops.stream().filter(stack -> stack.is(Items.BARREL)).findFirst().orElseThrow(), RegistryAccess.BUILTIN).labels().size());

        var replaced = game.place(new BlockPos(4, 64, 6), game.breakBlock(new BlockPos(9, 9, 9)).getFirst(), Direction.UP);
        // The placed box gets back both the diamond label and the three iron ingots from slot 0.
        assertEquals(List.of(Items.DIAMOND), labels(replaced));
        assertEquals(3, ((ShulkerBoxBlockEntity) replaced).getItem(0).getCount());
    }
}
