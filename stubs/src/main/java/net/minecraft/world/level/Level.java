// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.level.saveddata.maps.*;
import org.jspecify.annotations.*;

public abstract class Level {
    public record Happened(String kind, Object what, BlockPos pos) {}
    private final boolean clientSide;
    /**
     * Seeded with a fixed 0, so every stub level repeats the same random sequence.
     */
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
    /**
     * Fixed values are used here: sky light 15 and block light 0 everywhere, not the level's light
     * engine.
     */
    public int getBrightness(LightLayer layer, BlockPos pos) { return layer == LightLayer.SKY ? 15 : 0; }

    /**
     * A chunk that is not loaded yields air here, where Minecraft's server would load the chunk.
     */
    public BlockState getBlockState(BlockPos pos) {
        LevelChunk chunk = getChunkSource().getChunkNow(pos.getX() >> 4, pos.getZ() >> 4);
        return chunk == null ? Blocks.AIR.defaultBlockState() : chunk.getBlockState(pos);
    }
    public @Nullable BlockEntity getBlockEntity(BlockPos pos) {
        LevelChunk chunk = getChunkSource().getChunkNow(pos.getX() >> 4, pos.getZ() >> 4);
        return chunk == null ? null : chunk.getBlockEntities().get(pos);
    }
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
    /**
     * Plays neither the break level event nor the destroy game event that Minecraft emits.
     */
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
    public void blockEvent(BlockPos pos, Block block, int id, int param) {
        BlockEntity blockEntity = getBlockEntity(pos);
        if (blockEntity != null) blockEntity.triggerEvent(id, param);
    }

    /**
     * Sounds and events are only recorded in happened for inspection, never played or sent.
     */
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
