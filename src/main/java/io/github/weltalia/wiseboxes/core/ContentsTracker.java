/*
 * Keeps a summary of each box's contents on the server and sends it to clients through the block's
 * update tag. Each tick, tick reaches the box's own tracker through LabeledContainer. If sharing
 * is on, it rescans, throttled by the changed flag and lastUpdate. If sharing is off, it clears
 * the summary. When the result differs from before, it asks for a client update, and
 * writeUpdateTag then puts the summary into the sync tag. On the receiving side, read restores it.
 */
package io.github.weltalia.wiseboxes.core;

import io.github.weltalia.wiseboxes.core.config.ServerConfig;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.storage.ValueInput;

/**
 * Owns the summary of a box's contents, keeping that logic out of the block entity (the block
 * entity only routes calls here).
 */
public final class ContentsTracker {

	/** Minimum ticks between two summary scans. */
	static final int INTERVAL = 10;

	/**
	 * Replaced as a whole on each scan or clear, and compared with equals to decide whether
	 * clients need a sync.
	 */
	private ContentsSummary summary = ContentsSummary.EMPTY;

	/** Forces a scan on the first tick. */
	private boolean changed = true;

	/** The game time of the last scan. Starts far enough back so the first one isn't throttled. */
	private long lastUpdate = -INTERVAL;

	public ContentsSummary summary() {
		return this.summary;
	}

	/** Schedules a rescan. */
	public void markChanged() {
		this.changed = true;
	}

	/// Server side: rescans and syncs at most once per [#INTERVAL].
	public static void tick(ServerLevel level, BlockPos pos, RandomizableContainerBlockEntity box) {
		// The tracker lives on the box itself, so its throttle state and summary persist across
		// ticks.
		var tracker = LabeledContainer.of(box).wiseboxes$contents();
		// With sharing off, forget runs on every tick but returns true only once: on the tick that
		// drops a non-empty summary.
		var changed = ServerConfig.get().shareContentsInfo
				? tracker.update(box, level.getGameTime())
				: tracker.forget();

		if (changed) {
			var state = box.getBlockState();
			// Passing the same old and new state asks only for a client refresh of this position,
			// which leads to writeUpdateTag supplying the summary.
			level.sendBlockUpdated(pos, state, state, Block.UPDATE_CLIENTS);
		}
	}

	/// Feeds the summary into the block's sync tag (server side), only while sharing contents info is enabled.
	public static void writeUpdateTag(CompoundTag tag, HolderLookup.Provider registries, RandomizableContainerBlockEntity box) {
		// When sharing is off the key is absent, so the client's read falls back to EMPTY.
		if (ServerConfig.get().shareContentsInfo) {
			tag.store(
					ContentsSummary.KEY,
					ContentsSummary.CODEC,
					registries.createSerializationContext(NbtOps.INSTANCE),
					LabeledContainer.of(box).wiseboxes$contents().summary);
		}
	}

	/// Restores the summary from the synced data, or empty when there is none.
	public void read(ValueInput input) {
		this.summary = input.read(ContentsSummary.KEY, ContentsSummary.CODEC).orElse(ContentsSummary.EMPTY);
	}

	/// Rescans the slots when changed and not throttled.
	/// Returns true if the summary changed and therefore must be synced to the client.
	private boolean update(RandomizableContainerBlockEntity box, long time) {
		// Example: last scan at time 100, markChanged at 103. Ticks 103 to 109 return false, and
		// tick 110 scans because 110 - 100 = 10. The flag stays set meanwhile, so a change is
		// delayed but never lost.
		if (this.changed && time - this.lastUpdate >= INTERVAL) {
			// Cleared before the scan, so a markChanged arriving later schedules another scan.
			this.changed = false;
			this.lastUpdate = time;

			var fresh = ContentsSummary.of(slots(box));
			// A rescan that yields an equal summary sends nothing.
			var different = !fresh.equals(this.summary);
			this.summary = fresh;

			return different;
		}

		return false;
	}

	/// Drops the summary when the feature turns off, syncing only if there was something to clear.
	/// Setting `changed` makes turning the feature back on rescan right away.
	private boolean forget() {
		// Checked before overwriting, so clearing an already empty summary triggers no sync.
		var had = !this.summary.equals(ContentsSummary.EMPTY);
		this.summary = ContentsSummary.EMPTY;
		this.changed = true;

		return had;
	}

	private static List<ItemStack> slots(RandomizableContainerBlockEntity box) {
		// One entry per slot in slot order, empty slots included.
		return IntStream.range(0, box.getContainerSize())
				.mapToObj(box::getItem)
				.toList();
	}

}
