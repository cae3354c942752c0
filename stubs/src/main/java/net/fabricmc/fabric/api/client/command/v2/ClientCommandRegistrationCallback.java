// Stand-in for Fabric API's ClientCommandRegistrationCallback.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.commands.*;

@FunctionalInterface
public interface ClientCommandRegistrationCallback {
    Event<ClientCommandRegistrationCallback> EVENT = EventFactory.createArrayBacked(ClientCommandRegistrationCallback.class,
            listeners -> (dispatcher, context) -> { for (ClientCommandRegistrationCallback listener : listeners) listener.register(dispatcher, context); });
    void register(CommandDispatcher<FabricClientCommandSource> dispatcher, CommandBuildContext context);
}
