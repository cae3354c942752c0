/*
 * Periodically resends the map data behind each map label on a box to every player tracking the
 * box's chunk. This lets clients draw current map contents for labels they do not hold. tick
 * staggers boxes by position, collects the map ids from the labels, and sync and send push one
 * update packet per player.
 */
package io.github.weltalia.wiseboxes.core;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public final class LabelMapSync {

	/** How often (in ticks) map labels are re-sent to the players tracking the box's chunk. */
	private static final int INTERVAL_TICKS = 10;

	private LabelMapSync() {
	}

	public static void tick(ServerLevel level, BlockPos pos, RandomizableContainerBlockEntity box) {
		// Offset by position so boxes don't all sync on the same tick.
		if (Math.floorMod(level.getGameTime() + pos.hashCode(), INTERVAL_TICKS) != 0) return;

		var labels = LabeledContainer.of(box).wiseboxes$getLabels();

		labels.labels().stream()
				.map(label -> label.get(DataComponents.MAP_ID))
				.filter(Objects::nonNull)
				.forEach(mapId -> sync(level, pos, mapId));
	}

	private static void sync(ServerLevel level, BlockPos pos, MapId mapId) {
		// Returns when no saved data exists for the id, so nothing is sent.
		var data = MapItem.getSavedData(mapId, level);
		if (data == null) return;

		// Passing false selects every player tracking the chunk, not only those at its edge.
		for (var player : level.getChunkSource().chunkMap.getPlayers(ChunkPos.containing(pos), false)) {
			send(data, mapId, player);
		}
	}

	private static void send(MapItemSavedData data, MapId mapId, ServerPlayer player) {
		// Registers the player with the map so an update packet is built for them.
		data.getHoldingPlayer(player);

		var packet = data.getUpdatePacket(mapId, player);
		// The packet is null when there is nothing to send for this player.
		if (packet != null) {
			player.connection.send(packet);
		}
	}

}
