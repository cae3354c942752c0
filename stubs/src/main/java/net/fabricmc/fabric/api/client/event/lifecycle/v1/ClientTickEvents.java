// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.*;

public final class ClientTickEvents {
    /**
     * Lacks Fabric's START_CLIENT_TICK and world-tick events.
     */
    public static final Event<EndTick> END_CLIENT_TICK = EventFactory.createArrayBacked(EndTick.class,
            listeners -> client -> { for (EndTick listener : listeners) listener.onEndTick(client); });
    @FunctionalInterface public interface EndTick { void onEndTick(Minecraft client); }
}
