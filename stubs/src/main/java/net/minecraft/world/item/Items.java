// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public final class Items {
    public static final Item AIR = item("air");
    public static final Item STONE = block("stone", Blocks.STONE, 64);
    public static final Item DIRT = item("dirt");
    public static final Item IRON_INGOT = item("iron_ingot");
    public static final Item GOLD_INGOT = item("gold_ingot");
    public static final Item DIAMOND = item("diamond");
    public static final Item GLOW_INK_SAC = item("glow_ink_sac");
    public static final Item INK_SAC = item("ink_sac");
    public static final Item ITEM_FRAME = item("item_frame");
    public static final Item HONEYCOMB = item("honeycomb");
    public static final Item IRON_AXE = register("iron_axe", new Item(new Item.Properties().durability(250)));
    public static final Item FILLED_MAP = register("filled_map", new MapItem(new Item.Properties()));
    public static final Item SHULKER_BOX = block("shulker_box", Blocks.SHULKER_BOX, 1);
    public static final Item BARREL = block("barrel", Blocks.BARREL, 64);

    static {
        for (DyeColor color : DyeColor.values()) {
            block(color.getSerializedName() + "_shulker_box", ShulkerBoxBlock.getBlockByColor(color), 1);
            register(color.getSerializedName() + "_dye", new DyeItem(color, new Item.Properties()));
        }
        // The axe is tagged in code here, whereas Minecraft fills item tags from data-pack tag
        // files.
        BuiltInRegistries.ITEM.tag(ItemTags.AXES, IRON_AXE);
    }

    private static Item item(String id) { return register(id, new Item(new Item.Properties())); }
    private static Item block(String id, Block block, int stackSize) { return register(id, new BlockItem(block, new Item.Properties().stacksTo(stackSize))); }
    private static Item register(String id, Item item) { return BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(id), item); }
    public static void bootstrap() {}
}
