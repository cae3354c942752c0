// Stand-in for Minecraft's BlockEntityRenderers: the registered renderer providers per block entity type.
package net.minecraft.client.renderer.blockentity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class BlockEntityRenderers {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?, ?>> PROVIDERS = new LinkedHashMap<>();
    static { register(BlockEntityType.SHULKER_BOX, ShulkerBoxRenderer::new); }

    public static <T extends BlockEntity, S extends BlockEntityRenderState> void register(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T, S> provider) { PROVIDERS.put(type, provider); }
    public static Map<BlockEntityType<?>, BlockEntityRendererProvider<?, ?>> providers() { return PROVIDERS; }
    private BlockEntityRenderers() {}
}
