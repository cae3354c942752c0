// Stand-in for Fabric API's FabricClientCommandSource: the source of a client command, whose feedback goes to the local player's chat.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public interface FabricClientCommandSource {
    void sendFeedback(Component message);
    void sendError(Component message);
    Minecraft getClient();
}
