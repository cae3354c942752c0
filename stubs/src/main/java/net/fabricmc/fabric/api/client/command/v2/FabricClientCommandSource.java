// Stand-in for Fabric API's FabricClientCommandSource.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.network.chat.*;

public interface FabricClientCommandSource {
    void sendFeedback(Component message);
    void sendError(Component message);
}
