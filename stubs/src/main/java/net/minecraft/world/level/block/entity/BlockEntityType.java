// Stand-in for Minecraft's BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;

public final class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<ShulkerBoxBlockEntity> SHULKER_BOX = register("shulker_box", ShulkerBoxBlockEntity::new);
    public static final BlockEntityType<BarrelBlockEntity> BARREL = register("barrel", BarrelBlockEntity::new);
    private final BiFunction<BlockPos, BlockState, T> factory;

    private BlockEntityType(BiFunction<BlockPos, BlockState, T> factory) { this.factory = factory; }
    public T create(BlockPos pos, BlockState state) { return factory.apply(pos, state); }
    private static <T extends BlockEntity> BlockEntityType<T> register(String id, BiFunction<BlockPos, BlockState, T> factory) {
        return BuiltInRegistries.BLOCK_ENTITY_TYPE.register(Identifier.withDefaultNamespace(id), new BlockEntityType<>(factory));
    }
    public static void bootstrap() {}
    @Override public String toString() { return String.valueOf(BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(this)); }
}
