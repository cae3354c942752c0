// Stand-in for Minecraft's LootParams.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.util.context.*;
import org.jspecify.annotations.*;

public final class LootParams {
    public static final class Builder {
        private final ServerLevel level;
        private final Map<ContextKey<?>, Object> params = new HashMap<>();
        public Builder(ServerLevel level) { this.level = level; }
        /**
         * Null keeps any earlier value for the key; Minecraft's builder removes that value.
         */
        public <T> Builder withOptionalParameter(ContextKey<T> key, @Nullable T value) { if (value != null) params.put(key, value); return this; }
        @SuppressWarnings("unchecked")
        public <T> @Nullable T getOptionalParameter(ContextKey<T> key) { return (T) params.get(key); }
        public ServerLevel getLevel() { return level; }
    }
}
