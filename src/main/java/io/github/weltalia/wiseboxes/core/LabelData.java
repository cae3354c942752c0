/*
 * Reads and writes a box's LabelSet in two storage forms: the ValueInput/ValueOutput form for
 * placed block entities, and the raw CompoundTag form for item data. Both readers prefer the frame
 * key and fall back to a single legacy item. Both writers store a LabelSet codec under the frame
 * key and skip empty sets. sanitize is the rule every label passes through, applied by the
 * LabelSet constructor.
 */
package io.github.weltalia.wiseboxes.core;

import io.github.weltalia.wiseboxes.WiseBoxes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Stores labels (items shown on the box) under `wiseboxes:frame` as a [LabelSet]: the label
 * list plus two cosmetic flags, glow and waxed. Each item goes through `ItemStack.CODEC`, so
 * components and map data survive.
 * <p>
 * An empty set is not stored at all. Data holding a single item under the legacy `Display`
 * key is still read as a one-label set.
 */
public final class LabelData {

	/** Our label storage: a [LabelSet] codec (the labels plus our flags). */
	public static final String FRAME_KEY = "wiseboxes:frame";

	/** Single-item label storage, only read as migration for boxes saved by older versions. */
	public static final String LEGACY_KEY = "Display";

	// Field names inside the frame tag:
	private static final String LABELS = "labels";
	/**
	 * These field names must match those in LabelSet.CODEC, because parseFrame reads by hand what
	 * writeSet stores through the codec.
	 */
	private static final String GLOW = "glow";
	private static final String WAXED = "waxed";

	/// The data components that are reset once an item becomes a label, so a label never carries
	/// contents of its own.
	static final List<DataComponentType<?>> STRIPPED_COMPONENTS = List.of(
			// container
			DataComponents.CONTAINER,
			// loot table
			DataComponents.CONTAINER_LOOT,
			// bundle contents
			DataComponents.BUNDLE_CONTENTS,
			// block entity data
			DataComponents.BLOCK_ENTITY_DATA,
			// crossbow projectiles
			DataComponents.CHARGED_PROJECTILES,
			// written and writable books
			DataComponents.WRITABLE_BOOK_CONTENT, DataComponents.WRITTEN_BOOK_CONTENT);

	private LabelData() {
	}

	/// Reduces a candidate to the label form boxes carry: a single item whose
	/// [#STRIPPED_COMPONENTS] are reset to the item's defaults (removed where it has none).
	/// Other components, such as a map id, are preserved.
	public static ItemStack sanitize(ItemStack stack) {
		// Empty input returns the shared EMPTY constant without copying.
		if (stack.isEmpty()) return ItemStack.EMPTY;

		// Works on a copy with count 1: a stack of 64 becomes one item, and the caller's stack is
		// left untouched.
		var label = stack.copyWithCount(1);
		for (var component : STRIPPED_COMPONENTS) {
			// Each listed component ends up as a fresh item of the same kind would have it;
			// everything else, such as a custom name, is kept.
			resetToDefault(label, component);
		}

		return label;
	}

	private static <T> void resetToDefault(ItemStack stack, DataComponentType<T> type) {
		// The prototype holds the item's default components, so a null result means the item has
		// no default for this type.
		var base = stack.getPrototype().get(type);

		if (base == null) {
			stack.remove(type);
		} else {
			stack.set(type, base);
		}
	}

	// ValueInput/ValueOutput-based API --------------------------------------------------------

	/// Reads the labels from our frame tag, falling back to a single item under the legacy key.
	/// Flags default off on legacy data.
	public static LabelSet readSet(ValueInput input) {
		// Read as a raw tag rather than through LabelSet.CODEC, so parseFrame can drop bad labels
		// one at a time.
		var frame = input.read(FRAME_KEY, CompoundTag.CODEC);

		// When both keys are present, the frame key wins and the legacy item is ignored.
		if (frame.isPresent()) {
			return parseFrame(frame.get(), input.lookup());
		}

		// Legacy data: a single item stored directly under the legacy key.
		return input.read(LEGACY_KEY, ItemStack.CODEC)
				.map(LabelSet::of)
				.orElse(LabelSet.EMPTY);
	}

	/// Stores all labels; an empty set writes nothing.
	public static void writeSet(ValueOutput output, LabelSet set) {
		// Writing nothing for an empty set matches readSet, where a missing key reads as EMPTY.
		if (set.isEmpty()) return;

		output.store(FRAME_KEY, LabelSet.CODEC, set);
	}

	/// The first label, or empty when there is none.
	public static ItemStack read(ValueInput input) {
		return readSet(input).first();
	}

	/// Stores the given item as the only label, with both flags off.
	public static void write(ValueOutput output, ItemStack label) {
		// LabelSet.of sanitizes the item; an empty item gives an empty set, so nothing is written.
		writeSet(output, LabelSet.of(label));
	}

	// CompoundTag-based API -------------------------------------------------------------------

	/// NBT counterpart of [#readSet],
	/// for the block entity data component path ([LabelItems]).
	public static LabelSet readSet(CompoundTag tag, HolderLookup.Provider registries) {
		// The compound lookup yields an optional, which is empty when the key is missing.
		var frame = tag.getCompound(FRAME_KEY);

		if (frame.isPresent()) {
			return parseFrame(frame.get(), registries);
		}

		// Legacy data: a single item stored directly under the legacy key.
		return tag.read(LEGACY_KEY, ItemStack.CODEC, registries.createSerializationContext(NbtOps.INSTANCE))
				.map(LabelSet::of)
				.orElse(LabelSet.EMPTY);
	}

	/// NBT counterpart of [#writeSet]:
	/// clears both the legacy and the current key before storing a non-empty set.
	public static void writeSet(CompoundTag tag, HolderLookup.Provider registries, LabelSet set) {
		// Both keys are removed first, so data read through the legacy fallback is rewritten only
		// in frame form, and an empty set leaves neither key behind.
		tag.remove(LEGACY_KEY);
		tag.remove(FRAME_KEY);

		if (set.isEmpty()) return;

		tag.store(FRAME_KEY, LabelSet.CODEC, registries.createSerializationContext(NbtOps.INSTANCE), set);
	}

	/// The first label, or empty when there is none.
	public static ItemStack read(CompoundTag tag, HolderLookup.Provider registries) {
		return readSet(tag, registries).first();
	}

	/// NBT counterpart of [#write].
	public static void write(CompoundTag tag, HolderLookup.Provider registries, ItemStack label) {
		writeSet(tag, registries, LabelSet.of(label));
	}

	private static LabelSet parseFrame(CompoundTag frame, HolderLookup.Provider registries) {
		var ops = registries.createSerializationContext(NbtOps.INSTANCE);

		// Hand-rolled so that one bad label drops alone instead of discarding every intact label
		// as a plain Codec.listOf() would.
		var labels = new ArrayList<ItemStack>();
		// A missing or non-list entry yields an empty list, so the flags are still read.
		for (var entry : frame.getListOrEmpty(LABELS)) {
			ItemStack.CODEC
					.parse(ops, entry)
					.resultOrPartial(error -> WiseBoxes.LOGGER.warn("Skipping a label that can't be read: {}", error))
					.ifPresent(labels::add);
		}

		// The list passes through the LabelSet constructor, which sanitizes again and caps it at
		// MAX_LABELS.
		return new LabelSet(labels, frame.getBooleanOr(GLOW, false), frame.getBooleanOr(WAXED, false));
	}

}
