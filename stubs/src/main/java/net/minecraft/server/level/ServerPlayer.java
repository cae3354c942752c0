// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this, packet -> {});
    private final int permissionLevel;

    public ServerPlayer(ServerLevel level, int permissionLevel) { super(level); this.permissionLevel = permissionLevel; }
    @Override public ServerLevel level() { return (ServerLevel) level; }
    public int permissionLevel() { return permissionLevel; }
    @Override public void sendOverlayMessage(Component message) { super.sendOverlayMessage(message); connection.send(new ClientboundSystemChatPacket(message, true)); }
    @Override public void sendSystemMessage(Component message) { super.sendSystemMessage(message); connection.send(new ClientboundSystemChatPacket(message, false)); }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, level(), permissionLevel, this::sendSystemMessage); }
}
