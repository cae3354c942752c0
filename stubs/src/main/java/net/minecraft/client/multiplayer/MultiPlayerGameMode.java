// Stand-in for Minecraft's MultiPlayerGameMode: the client's actions, sent to the server.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerInput;

public class MultiPlayerGameMode {
    private final ClientPacketListener connection;
    public MultiPlayerGameMode(ClientPacketListener connection) { this.connection = connection; }
    public void handleContainerInput(int containerId, int slot, int button, ContainerInput input, Player player) {
        connection.server().handleContainerClick(containerId, slot, button, input);
    }
}
