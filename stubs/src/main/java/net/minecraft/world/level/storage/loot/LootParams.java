// Stand-in for Minecraft's LootParams: only its Builder, which holds the parameters of a block's drops.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.context.ContextKey;
import org.jspecify.annotations.Nullable;

public final class LootParams {
    public static final class Builder {
        private final ServerLevel level;
        private final Map<ContextKey<?>, Object> params = new HashMap<>();
        public Builder(ServerLevel level) { this.level = level; }
        public <T> Builder withOptionalParameter(ContextKey<T> key, @Nullable T value) { if (value != null) params.put(key, value); return this; }
        @SuppressWarnings("unchecked")
        public <T> @Nullable T getOptionalParameter(ContextKey<T> key) { return (T) params.get(key); }
        public ServerLevel getLevel() { return level; }
    }
    private LootParams() {}
}
