/*
 * Reads and writes labels on box items by storing a LabelSet inside the item's block entity data
 * component, in the same tag form LabelData uses. The type checks decide which stacks count as
 * boxes, and barrels additionally depend on the server config. setLabels copies the existing tag,
 * so other data in it survives a label edit.
 */
package io.github.weltalia.wiseboxes.core;

import io.github.weltalia.wiseboxes.core.config.ServerConfig;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.TypedEntityData;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Label access on box items: labels live in the item's block entity data component, in the
 * same form [LabelData] uses for placed boxes. Barrels only take labels when the config allows.
 */
public final class LabelItems {

	private LabelItems() {
	}

	/// Whether the stack is a shulker box item (any color).
	public static boolean isShulkerBox(ItemStack stack) {
		// Checks the block behind the item, so every dye color of shulker box matches.
		return stack.getItem() instanceof BlockItem blockItem
				&& blockItem.getBlock() instanceof ShulkerBoxBlock;
	}

	/// Whether the stack is a barrel item.
	public static boolean isBarrel(ItemStack stack) {
		return stack.getItem() instanceof BlockItem blockItem
				&& blockItem.getBlock() instanceof BarrelBlock;
	}

	/// Whether the stack can carry labels: shulker boxes always, barrels only when barrel labels are enabled.
	public static boolean isLabelable(ItemStack stack) {
		// The config is read on every call, so a change to barrelLabels applies at the next check.
		return isShulkerBox(stack) || (isBarrel(stack) && ServerConfig.get().barrelLabels);
	}

	/// Reads the stored labels from the item's block entity data.
	public static LabelSet getLabels(ItemStack box, HolderLookup.Provider registries) {
		var data = box.get(DataComponents.BLOCK_ENTITY_DATA);
		// The id is stripped so the tag has the same shape LabelData sees on a placed box.
		return data == null ? LabelSet.EMPTY : LabelData.readSet(data.copyTagWithoutId(), registries);
	}

	/// Writes the labels back, or removes the block entity data component entirely when nothing remains.
	/// Existing data keeps its block entity type; new data gets the type matching the item.
	public static void setLabels(ItemStack box, LabelSet labels, HolderLookup.Provider registries) {
		var data = box.get(DataComponents.BLOCK_ENTITY_DATA);
		// Working on a copy of the whole tag keeps any non-label data; writeSet touches only the
		// two label keys.
		var tag = data == null
				? new CompoundTag()
				: data.copyTagWithoutId();

		LabelData.writeSet(tag, registries, labels);
		// The tag is empty only when the labels are empty and no other data was present, so the
		// item drops the component instead of carrying an empty one.
		if (tag.isEmpty()) {
			box.remove(DataComponents.BLOCK_ENTITY_DATA);
		} else {
			// Only used when the item had no data yet; this check does not consult barrelLabels.
			var blockEntityType =
					isBarrel(box)
							? VanillaRefs.barrelBlockEntity()
							: VanillaRefs.shulkerBoxBlockEntity();

			box.set(DataComponents.BLOCK_ENTITY_DATA, TypedEntityData.of(data == null ? blockEntityType : data.type(), tag));
		}
	}

	// Single-label view -----------------------------------------------------------------------

	/// Reads the single label (just the first).
	public static ItemStack getLabel(ItemStack box, HolderLookup.Provider registries) {
		return getLabels(box, registries).first();
	}

	/// Single-label write: replaces all labels with the given one, keeping the flags.
	public static void setLabel(ItemStack box, ItemStack label, HolderLookup.Provider registries) {
		var labels = getLabels(box, registries);
		// LabelSet.of sanitizes the label, and an empty label yields an empty list, which clears
		// every label while keeping glow and waxed.
		setLabels(box, labels.withLabels(LabelSet.of(label).labels()), registries);
	}

	/// A block entity data component carrying the labels and nothing else.
	public static TypedEntityData<BlockEntityType<?>> labelOnlyData(LabelSet labels, BlockEntityType<?> type, HolderLookup.Provider registries) {
		// Starts from an empty tag, so an empty set produces data with an empty tag.
		var tag = new CompoundTag();
		LabelData.writeSet(tag, registries, labels);

		return TypedEntityData.of(type, tag);
	}

}
