// Stand-in for Minecraft's MultiPlayerGameMode.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.inventory.*;

public class MultiPlayerGameMode {
    private final ClientPacketListener connection;
    public MultiPlayerGameMode(ClientPacketListener connection) { this.connection = connection; }
    /**
     * Hands the click straight to the server object and returns its answer, whereas Minecraft
     * predicts the result on the client and sends a packet.
     */
    public InteractionResult useItemOn(LocalPlayer player, InteractionHand hand, BlockHitResult hit) { return connection.server().handleUseItemOn(hand, hit); }
    public void handleContainerInput(int containerId, int slot, int button, ContainerInput input, Player player) {
        connection.server().handleContainerClick(containerId, slot, button, input);
    }
}
