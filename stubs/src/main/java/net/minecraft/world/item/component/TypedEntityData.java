// Stand-in for Minecraft's TypedEntityData.
package net.minecraft.world.item.component;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.entity.*;

public final class TypedEntityData<T> {
    public static final Codec<TypedEntityData<BlockEntityType<?>>> CODEC = CompoundTag.CODEC.comapFlatMap(tag -> {
        BlockEntityType<?> type = BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(Identifier.parse(tag.getStringOr("id", "")));
        return type == null ? DataResult.error(() -> "Unknown block entity type in " + tag) : DataResult.success(of(type, tag));
    }, data -> {
        CompoundTag tag = data.copyTagWithoutId();
        tag.put("id", StringTag.valueOf(BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(data.type).toString()));
        return tag;
    });
    private final T type;
    private final CompoundTag tag;

    private TypedEntityData(T type, CompoundTag tag) { this.type = type; this.tag = tag; }
    public static <T> TypedEntityData<T> of(T type, CompoundTag tag) {
        CompoundTag copy = tag.copy();
        copy.remove("id");
        return new TypedEntityData<>(type, copy);
    }
    public T type() { return type; }
    public CompoundTag copyTagWithoutId() { return tag.copy(); }
    @Override public boolean equals(Object o) { return o instanceof TypedEntityData<?> other && type == other.type && tag.equals(other.tag); }
    @Override public int hashCode() { return Objects.hash(type, tag); }
}
