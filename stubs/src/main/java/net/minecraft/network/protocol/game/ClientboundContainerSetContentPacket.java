// Stand-in for Minecraft's ClientboundContainerSetContentPacket.
package net.minecraft.network.protocol.game;

import java.util.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.item.*;

/**
 * Minecraft's packet also carries a state id and the carried item, which this record lacks.
 */
public record ClientboundContainerSetContentPacket(int containerId, List<ItemStack> items) implements Packet<ClientGamePacketListener> {
    @Override public void handle(ClientGamePacketListener listener) { listener.handleContainerContent(this); }
}
