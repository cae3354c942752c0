// Stand-in for Minecraft's ByteBufCodecs: stream codecs of plain values, lists and registry entries.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceKey;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of(FriendlyByteBuf::writeVarInt, FriendlyByteBuf::readVarInt);
    StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);

    static <T> StreamCodec<RegistryFriendlyByteBuf, T> registry(ResourceKey<? extends Registry<T>> key) {
        return StreamCodec.of((buf, value) -> FriendlyByteBuf.writeVarInt(buf, BuiltInRegistries.lookup(key).getId(value)),
                buf -> BuiltInRegistries.lookup(key).byId(FriendlyByteBuf.readVarInt(buf)));
    }
    static <B extends ByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list(int maxSize) {
        return element -> StreamCodec.of((buf, list) -> {
            if (list.size() > maxSize) throw new IllegalArgumentException(list.size() + " elements exceed the maximum of " + maxSize);
            FriendlyByteBuf.writeVarInt(buf, list.size());
            list.forEach(value -> element.encode(buf, value));
        }, buf -> {
            int size = FriendlyByteBuf.readVarInt(buf);
            if (size > maxSize) throw new IllegalArgumentException(size + " elements exceed the maximum of " + maxSize);
            List<V> list = new ArrayList<>();
            for (int i = 0; i < size; i++) list.add(element.decode(buf));
            return list;
        });
    }
}
