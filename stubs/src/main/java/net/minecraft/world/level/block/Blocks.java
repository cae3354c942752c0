// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public final class Blocks {
    private static final Map<Identifier, Block> PENDING = new LinkedHashMap<>();
    public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of()));
    public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of()));
    public static final Block SHULKER_BOX = register("shulker_box", new ShulkerBoxBlock(null, BlockBehaviour.Properties.of()));
    public static final Block BARREL = register("barrel", new BarrelBlock(BlockBehaviour.Properties.of()));

    static {
        for (DyeColor color : DyeColor.values())
            register(color.getSerializedName() + "_shulker_box", new ShulkerBoxBlock(color, BlockBehaviour.Properties.of()));
        // Registration waits for the end of static setup, while Minecraft registers each block as
        // it is created.
        PENDING.forEach(BuiltInRegistries.BLOCK::register);
    }

    private static Block register(String id, Block block) { PENDING.put(Identifier.withDefaultNamespace(id), block); return block; }
    public static void bootstrap() {}
}
