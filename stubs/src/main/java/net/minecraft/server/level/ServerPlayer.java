// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import org.jspecify.annotations.*;

public class ServerPlayer extends Player {
    /**
     * By default each packet sent here is dropped, unlike Minecraft, where the connection writes
     * it to the client.
     */
    public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this, packet -> {});
    /**
     * Fixed at construction, while Minecraft looks the level up from the server's operator list.
     */
    private final int permissionLevel;

    public ServerPlayer(ServerLevel level, int permissionLevel) { super(level); this.permissionLevel = permissionLevel; }
    @Override public ServerLevel level() { return (ServerLevel) level; }
    @Override public void sendOverlayMessage(Component message) { super.sendOverlayMessage(message); connection.send(new ClientboundSystemChatPacket(message, true)); }
    @Override public void sendSystemMessage(Component message) { super.sendSystemMessage(message); connection.send(new ClientboundSystemChatPacket(message, false)); }
    @Override public OptionalInt openMenu(@Nullable MenuProvider provider) {
        OptionalInt id = super.openMenu(provider);
        if (containerMenu != null) connection.send(new ClientboundOpenScreenPacket(containerMenu.containerId, containerMenu.getClass(), provider.getDisplayName()));
        broadcastChanges();
        return id;
    }
    /** Sends the inventory (and off hand) and the open menu's slots to the client. */
    public void broadcastChanges() {
        List<ItemStack> items = new ArrayList<>(getInventory().getNonEquipmentItems().stream().map(ItemStack::copy).toList());
        items.add(getOffhandItem().copy());
        connection.send(new ClientboundContainerSetContentPacket(0, items));
        if (containerMenu != null) connection.send(new ClientboundContainerSetContentPacket(containerMenu.containerId, containerMenu.slots.stream().map(slot -> slot.getItem().copy()).toList()));
    }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, level(), permissionLevel, this::sendSystemMessage); }
}
