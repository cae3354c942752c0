// Stand-in for Minecraft's Level: blocks, block entities, entities, maps and time; sounds and events are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import org.jspecify.annotations.Nullable;

public abstract class Level {
    /** A sound, game event or level event that happened, for a test or a run to read. */
    public record Happened(String kind, Object what, BlockPos pos) {}
    private final boolean clientSide;
    private final RandomSource random = RandomSource.create(0);
    private final Map<MapId, MapItemSavedData> maps = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<Happened> happened = new ArrayList<>();
    private long gameTime;

    protected Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public abstract ChunkSource getChunkSource();
    public RegistryAccess registryAccess() { return RegistryAccess.BUILTIN; }
    public long getGameTime() { return gameTime; }
    public RandomSource getRandom() { return random; }
    public int getBrightness(LightLayer layer, BlockPos pos) { return layer == LightLayer.SKY ? 15 : 0; }

    public BlockState getBlockState(BlockPos pos) {
        LevelChunk chunk = getChunkSource().getChunkNow(pos.getX() >> 4, pos.getZ() >> 4);
        return chunk == null ? Blocks.AIR.defaultBlockState() : chunk.getBlockState(pos);
    }
    public @Nullable BlockEntity getBlockEntity(BlockPos pos) {
        LevelChunk chunk = getChunkSource().getChunkNow(pos.getX() >> 4, pos.getZ() >> 4);
        return chunk == null ? null : chunk.getBlockEntities().get(pos);
    }
    /** Sets the block; a new block gets a new block entity, and with UPDATE_CLIENTS the change is sent to clients. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        LevelChunk chunk = getChunkSource().getChunk(pos.getX() >> 4, pos.getZ() >> 4);
        BlockState old = chunk.setBlockState(pos, state);
        if (old.equals(state)) return false;
        if (old.getBlock() != state.getBlock()) {
            chunk.getBlockEntities().remove(pos);
            BlockEntity blockEntity = state.getBlock() instanceof EntityBlock entityBlock ? entityBlock.newBlockEntity(pos, state) : null;
            if (blockEntity != null) { blockEntity.setLevel(this); chunk.getBlockEntities().put(pos, blockEntity); }
        } else if (chunk.getBlockEntities().get(pos) != null) {
            chunk.getBlockEntities().get(pos).setBlockState(state);
        }
        if ((flags & Block.UPDATE_CLIENTS) != 0) sendBlockUpdated(pos, old, state, flags);
        return true;
    }
    /** Breaks the block: on the server its drops (and a container's spilled contents) become item entities. */
    public boolean destroyBlock(BlockPos pos, boolean drop) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        BlockEntity blockEntity = getBlockEntity(pos);
        if (drop && this instanceof ServerLevel server) {
            if (blockEntity != null) blockEntity.preRemoveSideEffects(pos, state);
            Block.getDrops(state, server, pos, blockEntity).forEach(stack -> addFreshEntity(new ItemEntity(this, pos, stack)));
        }
        return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public void blockEntityChanged(BlockPos pos) {}
    public void blockEvent(BlockPos pos, Block block, int id, int param) {
        BlockEntity blockEntity = getBlockEntity(pos);
        if (blockEntity != null) blockEntity.triggerEvent(id, param);
    }

    public void playSound(@Nullable Entity source, BlockPos pos, SoundEvent sound, SoundSource category, float volume, float pitch) { happened.add(new Happened("sound", sound, pos)); }
    public void playSound(@Nullable Entity source, double x, double y, double z, SoundEvent sound, SoundSource category, float volume, float pitch) {
        happened.add(new Happened("sound", sound, new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z))));
    }
    public void gameEvent(@Nullable Entity source, Holder<GameEvent> event, BlockPos pos) { happened.add(new Happened("game_event", event.value(), pos)); }
    public void levelEvent(@Nullable Entity source, int event, BlockPos pos, int data) { happened.add(new Happened("level_event", event, pos)); }
    public List<Happened> happened() { return happened; }

    public @Nullable MapItemSavedData getMapData(MapId id) { return maps.get(id); }
    public void setMapData(MapId id, MapItemSavedData data) { maps.put(id, data); }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public List<Entity> getEntities() { entities.removeIf(Entity::isRemoved); return entities; }

    /** Advances the time and runs every block entity's ticker. */
    public void tick() {
        gameTime++;
        for (LevelChunk chunk : List.copyOf(getChunkSource().chunks()))
            for (BlockEntity blockEntity : List.copyOf(chunk.getBlockEntities().values())) tick(blockEntity);
    }
    private <T extends BlockEntity> void tick(T blockEntity) {
        BlockState state = blockEntity.getBlockState();
        @SuppressWarnings("unchecked") BlockEntityTicker<T> ticker = state.getBlock() instanceof EntityBlock entityBlock
                ? entityBlock.getTicker(this, state, (net.minecraft.world.level.block.entity.BlockEntityType<T>) blockEntity.getType()) : null;
        if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
    }
}
