// The stand-in game's custom payload channels: the stream codec each side registered per payload type, and the receivers; both loaders register here.
package standin;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import org.jspecify.annotations.*;

public final class Channels {
    private static final Map<Identifier, StreamCodec<? super RegistryFriendlyByteBuf, ?>> SERVERBOUND = new HashMap<>();
    private static final Map<Identifier, StreamCodec<? super RegistryFriendlyByteBuf, ?>> CLIENTBOUND = new HashMap<>();
    private static final Map<Identifier, BiConsumer<CustomPacketPayload, ServerPlayer>> ON_SERVER = new HashMap<>();
    private static final Map<Identifier, Consumer<CustomPacketPayload>> ON_CLIENT = new HashMap<>();

    public static <T extends CustomPacketPayload> void codec(boolean toServer, CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
        (toServer ? SERVERBOUND : CLIENTBOUND).put(type.id(), codec);
    }
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void onServer(CustomPacketPayload.Type<T> type, BiConsumer<T, ServerPlayer> receiver) { ON_SERVER.put(type.id(), (payload, player) -> receiver.accept((T) payload, player)); }
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void onClient(CustomPacketPayload.Type<T> type, Consumer<T> receiver) { ON_CLIENT.put(type.id(), payload -> receiver.accept((T) payload)); }
    public static boolean serverReceives(CustomPacketPayload.Type<?> type) { return SERVERBOUND.containsKey(type.id()) && ON_SERVER.containsKey(type.id()); }

    /** Encodes the payload with the codec registered for its direction and decodes it as the other side does; null when none is registered. */
    @SuppressWarnings("unchecked")
    public static @Nullable CustomPacketPayload transfer(boolean toServer, CustomPacketPayload payload) {
        var codec = (StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) (toServer ? SERVERBOUND : CLIENTBOUND).get(payload.type().id());
        if (codec == null) return null;
        // Encoding and decoding run on one in-memory buffer with only the built-in registries,
        // with no connection, framing or thread change between the sides as in the game.
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.BUILTIN);
        codec.encode(buffer, payload);
        return codec.decode(buffer);
    }
    public static void receiveOnServer(CustomPacketPayload payload, ServerPlayer player) {
        var receiver = ON_SERVER.get(payload.type().id());
        if (receiver != null) receiver.accept(payload, player);
    }
    public static void receiveOnClient(CustomPacketPayload payload) {
        var receiver = ON_CLIENT.get(payload.type().id());
        if (receiver != null) receiver.accept(payload);
    }
    private Channels() {}
}
