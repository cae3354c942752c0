// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.saveddata.maps.*;

public final class DataComponents {
    /**
     * Types are kept in this plain map rather than Minecraft's component type registry. Book,
     * bundle, projectile and loot components hold plain lists or an Identifier, where Minecraft
     * uses dedicated classes such as WrittenBookContent, BundleContents and SeededContainerLoot.
     */
    public static final Map<Identifier, DataComponentType<?>> BY_ID = new LinkedHashMap<>();
    public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name", ComponentSerialization.CODEC);
    public static final DataComponentType<Integer> DAMAGE = register("damage", Codec.INT);
    public static final DataComponentType<DyeColor> DYE = register("dye", DyeColor.CODEC);
    public static final DataComponentType<MapId> MAP_ID = register("map_id", MapId.CODEC);
    public static final DataComponentType<ItemContainerContents> CONTAINER = register("container", ItemContainerContents.CODEC);
    public static final DataComponentType<Identifier> CONTAINER_LOOT = register("container_loot", Identifier.CODEC);
    public static final DataComponentType<List<ItemStack>> BUNDLE_CONTENTS = register("bundle_contents", Codec.lazy(() -> ItemStack.CODEC.listOf()));
    public static final DataComponentType<List<ItemStack>> CHARGED_PROJECTILES = register("charged_projectiles", Codec.lazy(() -> ItemStack.CODEC.listOf()));
    public static final DataComponentType<List<String>> WRITABLE_BOOK_CONTENT = register("writable_book_content", Codec.STRING.listOf());
    public static final DataComponentType<List<String>> WRITTEN_BOOK_CONTENT = register("written_book_content", Codec.STRING.listOf());
    public static final DataComponentType<TypedEntityData<BlockEntityType<?>>> BLOCK_ENTITY_DATA = register("block_entity_data", TypedEntityData.CODEC);

    private static <T> DataComponentType<T> register(String id, Codec<T> codec) {
        DataComponentType<T> type = new DataComponentType<>(Identifier.withDefaultNamespace(id), codec);
        BY_ID.put(type.id(), type);
        return type;
    }
}
