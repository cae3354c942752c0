/*
 * Answers a client's search for nearby shulker boxes holding an item. The client sends a Request
 * with an item and a radius. answer rate-limits it per player, clamps the radius, scans the
 * shulker boxes in already loaded chunks around the player and returns a Response with the
 * positions of those holding the item. LAST_ANSWER is the only shared state, weakly keyed by
 * player. Each payload record carries its own id and stream codec.
 */
package io.github.weltalia.wiseboxes.core;

import io.github.weltalia.wiseboxes.core.config.ServerConfig;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;

/**
 * The server's answer to "which nearby boxes hold <em>item</em>?".
 */
public final class ContentsSearch {

    /** Largest search radius, in blocks. */
    public static final int MAX_RADIUS = 48;

    /** Minimum ticks between answers to one player. */
    public static final int COOLDOWN_TICKS = 20;

    /** Most boxes in one answer. */
    public static final int MAX_RESULTS = 256;

    /** Tick of the last answer per player, for the cooldown. */
    private static final Map<ServerPlayer, Integer> LAST_ANSWER = new WeakHashMap<>();

    /** The client's search request. */
    public record Request(Item item, int radius) implements CustomPacketPayload {

        /**
         * The payload id under the mod's namespace, used to tell request packets apart.
         */
        public static final Type<Request> TYPE =
                new Type<>(Identifier.fromNamespaceAndPath("wiseboxes", "find_request"));

        /**
         * The item is written as a registry reference and the radius as a var int; any int decodes
         * here, and the range is enforced later by clamping in answer.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, Request> STREAM_CODEC =
                StreamCodec.composite(
                        ByteBufCodecs.registry(Registries.ITEM), Request::item,
                        ByteBufCodecs.VAR_INT, Request::radius,
                        Request::new);

        @Override
        public Type<Request> type() {
            return TYPE;
        }
    }

    public record Response(Item item, List<BlockPos> boxes) implements CustomPacketPayload {

        public static final Type<Response> TYPE =
                new Type<>(Identifier.fromNamespaceAndPath("wiseboxes", "find_response"));

        /**
         * The position list codec is capped at MAX_RESULTS entries, the same cap answer applies
         * with limit.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, Response> STREAM_CODEC =
                StreamCodec.composite(
                        ByteBufCodecs.registry(Registries.ITEM), Response::item,
                        BlockPos.STREAM_CODEC.apply(ByteBufCodecs.list(MAX_RESULTS)), Response::boxes,
                        Response::new);

        @Override
        public Type<Response> type() {
            return TYPE;
        }
    }

    private ContentsSearch() {}

    /**
     * Answers {@code request} from {@code player}: the loaded shulker boxes
     * within the clamped radius that hold the item. Empty when sharing is
     * switched off or the cooldown has not elapsed.
     */
    public static Optional<Response> answer(ServerPlayer player, Request request) {
        var now = player.level().getServer().getTickCount();
        // The default of -COOLDOWN_TICKS lets a player's first request through: at tick 5, 5 -
        // (-20) = 25 is not below 20. After an answer at tick 5, a request at tick 15 gives 10 <
        // 20 and is refused; one at tick 25 gives 20 and is answered.
        var tooSoon = now - LAST_ANSWER.getOrDefault(player, -COOLDOWN_TICKS) < COOLDOWN_TICKS;
        if (!ServerConfig.get().shareContentsInfo || tooSoon) return Optional.empty();

        // Recorded before scanning, so an answer with no boxes still starts the cooldown.
        LAST_ANSWER.put(player, now);
        // For example, a requested radius of 0 becomes 1 and 100 becomes 48.
        var radius = Math.clamp(request.radius(), 1, MAX_RADIUS);
        // The filter and map run before limit, so up to 256 matching positions are kept, in chunk
        // scan order.
        var boxes = loadedBoxes(player.level(), player.blockPosition(), radius)
                .filter(box -> contains(box, request.item()))
                .map(BlockEntity::getBlockPos)
                .limit(MAX_RESULTS)
                .toList();
        return Optional.of(new Response(request.item(), boxes));
    }

    /**
     * Shulker boxes in already loaded chunks within {@code radius}, gathered
     * without loading any chunk.
     */
    public static Stream<ShulkerBoxBlockEntity> loadedBoxes(Level level, BlockPos center, int radius) {
        var middle = ChunkPos.containing(center);
        // Chunk rings to scan on each side: radius 48 gives 48 >> 4 = 3, plus 1 is 4, so a 9 by 9
        // square of 81 chunks. The extra ring covers a centre near a chunk edge.
        var chunksAway = (radius >> 4) + 1;
        // getChunkNow yields null for a chunk that isn't loaded. Those nulls are dropped, so the
        // scan never loads a chunk.
        return IntStream.rangeClosed(-chunksAway, chunksAway).boxed()
                .flatMap(dx -> IntStream.rangeClosed(-chunksAway, chunksAway).mapToObj(dz ->
                        level.getChunkSource().getChunkNow(middle.x() + dx, middle.z() + dz)))
                .filter(Objects::nonNull)
                .flatMap(ContentsSearch::shulkerBoxes)
                .filter(box -> box.getBlockPos().closerThan(center, radius));
    }

    /**
     * Keeps only shulker box entities among all the chunk's block entities.
     */
    private static Stream<ShulkerBoxBlockEntity> shulkerBoxes(LevelChunk chunk) {
        return chunk.getBlockEntities().values().stream()
                .filter(ShulkerBoxBlockEntity.class::isInstance)
                .map(ShulkerBoxBlockEntity.class::cast);
    }

    /** Scans every slot of the box for the item. */
    private static boolean contains(ShulkerBoxBlockEntity box, Item item) {
        // anyMatch stops at the first matching slot; the match is by item alone, so stacks
        // differing only in components still count.
        return IntStream.range(0, box.getContainerSize()).anyMatch(slot -> box.getItem(slot).is(item));
    }
}
