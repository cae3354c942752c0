// Stand-in for Minecraft's NbtOps.
package net.minecraft.nbt;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.*;

public final class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();

    public Tag empty() { return EndTag.INSTANCE; }
    public Tag createString(String value) { return new StringTag(value); }

    public Tag createNumeric(Number n) {
        // Every number that is not a Byte becomes an IntTag via intValue, so longs lose range and
        // doubles lose their fraction; Minecraft's NbtOps has dedicated long, float and double
        // tags.
        return n instanceof Byte b ? new ByteTag(b) : new IntTag(n.intValue());
    }

    public Tag createList(Stream<Tag> values) {
        ListTag list = new ListTag();
        values.forEach(list::add);
        return list;
    }

    public Tag createMap(Map<Tag, Tag> map) {
        CompoundTag tag = new CompoundTag();
        map.forEach((k, v) -> tag.put(getStringValue(k).getOrThrow(), v));
        return tag;
    }

    public DataResult<Number> getNumberValue(Tag tag) {
        return switch (tag) {
            case ByteTag b -> DataResult.success(b.value());
            case IntTag i -> DataResult.success(i.value());
            default -> DataResult.error(() -> "Not a number: " + tag);
        };
    }

    public DataResult<String> getStringValue(Tag tag) {
        return tag instanceof StringTag s ? DataResult.success(s.value()) : DataResult.error(() -> "Not a string: " + tag);
    }

    public DataResult<Stream<Tag>> getStream(Tag tag) {
        return tag instanceof ListTag l ? DataResult.success(l.stream()) : DataResult.error(() -> "Not a list: " + tag);
    }

    public DataResult<Stream<Pair<Tag, Tag>>> getMapValues(Tag tag) {
        if (!(tag instanceof CompoundTag c)) return DataResult.error(() -> "Not a compound: " + tag);
        return DataResult.success(c.keySet().stream().map(k -> Pair.of(createString(k), c.get(k))));
    }

    @Override public String toString() { return "NBT"; }
}
