// Stand-in for Minecraft's ServerGamePacketListenerImpl.
package net.minecraft.server.network;

import java.util.function.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import standin.*;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;
    private final Consumer<Packet<?>> toClient;

    public ServerGamePacketListenerImpl(ServerPlayer player, Consumer<Packet<?>> toClient) { this.player = player; this.toClient = toClient; }
    public void send(Packet<?> packet) { toClient.accept(packet); }
    public void handleCustomPayload(CustomPacketPayload payload) { Channels.receiveOnServer(payload, player); }
    /** Use on a block, as the server runs it: the loader's hook first, then (unless sneaking with an item) the block's own use. */
    public InteractionResult handleUseItemOn(InteractionHand hand, BlockHitResult hit) {
        Level level = player.level();
        InteractionResult hooked = Loader.active().useItemOn(player, level, hand, hit);
        if (hooked != InteractionResult.PASS) return hooked;
        boolean bypass = player.isSecondaryUseActive() && (!player.getMainHandItem().isEmpty() || !player.getOffhandItem().isEmpty());
        // Unlike Minecraft, the block's use with the held item and the item's own use on the block
        // are never tried.
        return bypass || hand != InteractionHand.MAIN_HAND ? InteractionResult.PASS : level.getBlockState(hit.getBlockPos()).useWithoutItem(level, player, hit);
    }
    public void handleContainerClick(int containerId, int slot, int button, ContainerInput input) {
        if (player.containerMenu != null && player.containerMenu.containerId == containerId) player.containerMenu.clicked(slot, button, input, player);
        player.broadcastChanges();
    }
}
