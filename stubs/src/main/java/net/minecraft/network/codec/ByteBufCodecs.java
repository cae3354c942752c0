// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import io.netty.buffer.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of(FriendlyByteBuf::writeVarInt, FriendlyByteBuf::readVarInt);
    StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);

    /**
     * Ids come from the static built-in registries and the buffer's registryAccess is ignored,
     * whereas Minecraft resolves the registry through the buffer.
     */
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
