// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection as the server sees it.
package net.minecraft.server.network;

import java.util.function.Consumer;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.ContainerInput;
import standin.Channels;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;
    private final Consumer<Packet<?>> toClient;

    public ServerGamePacketListenerImpl(ServerPlayer player, Consumer<Packet<?>> toClient) { this.player = player; this.toClient = toClient; }
    public void send(Packet<?> packet) { toClient.accept(packet); }
    public void handleCustomPayload(CustomPacketPayload payload) { Channels.receiveOnServer(payload, player); }
    public void handleContainerClick(int containerId, int slot, int button, ContainerInput input) {
        if (player.containerMenu != null && player.containerMenu.containerId == containerId) player.containerMenu.clicked(slot, button, input, player);
    }
}
