// Stand-in for Minecraft's ClientboundOpenScreenPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.inventory.*;

/**
 * The menu is named by its Java class here, where Minecraft's packet carries a MenuType.
 */
public record ClientboundOpenScreenPacket(int containerId, Class<? extends AbstractContainerMenu> menu, Component title) implements Packet<ClientGamePacketListener> {
    @Override public void handle(ClientGamePacketListener listener) { listener.handleOpenScreen(this); }
}
