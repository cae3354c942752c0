/*
 * An immutable value holding a box's label items and its glow and waxed flags. The compact
 * constructor normalizes every instance, so all copies made by with, without and the flag setters
 * share the same rules. indexOf and labelRemovedBy decide which label an item refers to. toggled
 * combines them into one add-or-remove step for the label tool.
 */
package io.github.weltalia.wiseboxes.core;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

/**
 * Everything a box can be labeled with: the label items plus the two cosmetic toggles waxed and
 * glowing. Every change returns a new set.
 */
public record LabelSet(List<ItemStack> labels, boolean glow, boolean waxed) {

	/** The maximum stored label count. */
	public static final int MAX_LABELS = 4;

	/// The empty state: no labels and neither cosmetic flag.
	public static final LabelSet EMPTY = new LabelSet(List.of(), false, false);

	/** Serialized form: the label list and both flags, each optional. */
	static final Codec<LabelSet> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			ItemStack.CODEC.listOf().optionalFieldOf("labels", List.<ItemStack>of()).forGetter(LabelSet::labels),
			Codec.BOOL.optionalFieldOf("glow", false).forGetter(LabelSet::glow),
			Codec.BOOL.optionalFieldOf("waxed", false).forGetter(LabelSet::waxed)
	).apply(instance, LabelSet::new));

	/**
	 * Every construction path normalizes. Example: six labels, one of them empty, become the first
	 * four non-empty ones, each sanitized to count 1.
	 */
	public LabelSet {
		labels = labels.stream()
				.map(LabelData::sanitize)
				.filter(label -> !label.isEmpty())
				.limit(MAX_LABELS)
				.toList();
	}

	/// A set holding just the given label, with both flags off.
	public static LabelSet of(ItemStack label) {
		return new LabelSet(List.of(label), false, false);
	}

	public boolean isEmpty() {
		// A set with no labels but with glow on is not empty, so it is still stored.
		return this.labels.isEmpty() && !this.glow && !this.waxed;
	}

	public boolean hasLabels() {
		return !this.labels.isEmpty();
	}

	/// The first label, or empty when there is none: the single-label view
	public ItemStack first() {
		return this.labels.isEmpty() ? ItemStack.EMPTY : this.labels.getFirst();
	}

	/// Where the given item sits in the list, or -1.
	/// Labels match by item and components; an item without extra components falls back to
	/// matching any label of the same item.
	public int indexOf(ItemStack item) {
		var requested = LabelData.sanitize(item);
		// The query is sanitized too, so it compares in the same form as the stored labels.
		var exact = this.indexWhere(label -> ItemStack.isSameItemSameComponents(label, requested));

		// The item-only match is just a fallback, so an exact match wins over an earlier label of
		// the same item.
		var plainItem = requested.getComponentsPatch().isEmpty();
		// Example: with labels [renamed iron], a plain iron ingot has no exact match but an empty
		// patch, so the fallback finds index 0. A renamed gold ingot against [plain gold] returns
		// -1.
		return exact < 0 && plainItem
				? this.indexWhere(label -> label.is(requested.getItem()))
				: exact;
	}

	/// The index of the label an edit with the given item removes: the last label for an empty
	/// hand, otherwise the matching one (-1 when none matches).
	public int labelRemovedBy(ItemStack item) {
		// An empty hand on an empty list gives -1, which toggled treats as no match.
		return item.isEmpty() ? this.labels.size() - 1 : this.indexOf(item);
	}

	/// The set after toggling the given item: removes the label it matches (the last one for an
	/// empty hand), otherwise adds it while below the cap. Null means nothing changes.
	public @Nullable LabelSet toggled(ItemStack carried, int cap) {
		var removed = this.labelRemovedBy(carried);
		// Removal takes priority: an item already present is taken off even when the list is at
		// the cap.
		if (removed >= 0) return this.without(removed);
		// Null covers both an empty hand with no labels and a new item at the cap.
		return !carried.isEmpty() && this.labels.size() < cap ? this.with(carried) : null;
	}

	private int indexWhere(Predicate<ItemStack> matches) {
		return IntStream.range(0, this.labels.size())
				.filter(i -> matches.test(this.labels.get(i)))
				.findFirst()
				.orElse(-1);
	}

	public LabelSet with(ItemStack label) {
		// The result goes through the constructor, so an item past MAX_LABELS is dropped without
		// notice.
		return this.withLabels(
				Stream.concat(this.labels.stream(), Stream.of(label)).toList()
		);
	}

	public LabelSet without(int index) {
		var remaining = new ArrayList<>(this.labels);
		// Uses ArrayList's index overload, so an index outside the list throws, and withoutLast
		// throws on an empty set.
		remaining.remove(index);

		return this.withLabels(remaining);
	}

	/// Removes the last label.
	public LabelSet withoutLast() {
		return this.without(this.labels.size() - 1);
	}

	public LabelSet withLabels(List<ItemStack> newLabels) {
		return new LabelSet(newLabels, this.glow, this.waxed);
	}

	public LabelSet withGlow(boolean newGlow) {
		return new LabelSet(this.labels, newGlow, this.waxed);
	}

	public LabelSet withWaxed(boolean newWaxed) {
		return new LabelSet(this.labels, this.glow, newWaxed);
	}

	/// Whether both sets have the same flags and matching labels in the same order.
	public boolean matches(LabelSet other) {
		// ItemStack.matches also compares counts, though sanitized labels always have count 1.
		return this.glow == other.glow
				&& this.waxed == other.waxed
				&& this.labels.size() == other.labels.size()
				&& IntStream.range(0, this.labels.size())
				.allMatch(i -> ItemStack.matches(this.labels.get(i), other.labels.get(i)));
	}

}
