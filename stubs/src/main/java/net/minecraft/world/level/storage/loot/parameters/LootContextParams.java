// Stand-in for Minecraft's LootContextParams: the loot parameters blocks are broken with.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.util.context.ContextKey;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class LootContextParams {
    public static final ContextKey<BlockEntity> BLOCK_ENTITY = new ContextKey<>("block_entity");
    public static final ContextKey<BlockState> BLOCK_STATE = new ContextKey<>("block_state");
    private LootContextParams() {}
}
