// Stand-in for Minecraft's GameEvent: vibration-style world events, by name.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.Holder;

public record GameEvent(String name) {
    public static final Holder<GameEvent> BLOCK_CHANGE = Holder.direct(new GameEvent("block_change"));
    public static final Holder<GameEvent> CONTAINER_OPEN = Holder.direct(new GameEvent("container_open"));
}
