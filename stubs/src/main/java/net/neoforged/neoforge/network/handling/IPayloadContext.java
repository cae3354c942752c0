// Stand-in for NeoForge's IPayloadContext.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.player.*;

/**
 * Only player and reply exist in this stub; NeoForge's IPayloadContext also offers enqueueWork,
 * disconnect and more.
 */
public interface IPayloadContext {
    Player player();
    void reply(CustomPacketPayload payload);
}
