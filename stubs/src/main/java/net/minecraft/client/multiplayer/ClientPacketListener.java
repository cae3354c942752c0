// Stand-in for Minecraft's ClientPacketListener.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.network.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraft.world.level.storage.*;
import standin.*;

public class ClientPacketListener implements ClientGamePacketListener {
    private final Minecraft minecraft;
    private final ServerGamePacketListenerImpl server;

    public ClientPacketListener(Minecraft minecraft, ServerGamePacketListenerImpl server) { this.minecraft = minecraft; this.server = server; }
    public ServerGamePacketListenerImpl server() { return server; }
    public void send(CustomPacketPayload payload) {
        // Hands the payload straight to the server's listener in the same process instead of
        // sending it over a network connection.
        CustomPacketPayload received = Channels.transfer(true, payload);
        if (received != null) server.handleCustomPayload(received);
    }
    public boolean hasChannel(CustomPacketPayload payload) { return Channels.serverReceives(payload.type()); }

    /**
     * Handlers here run on the calling thread; Minecraft's first move the packet onto the client
     * thread.
     */
    @Override public void handleBlockUpdate(ClientboundBlockUpdatePacket packet) { minecraft.level.setBlock(packet.pos(), packet.state(), 0); }
    @Override public void handleBlockEntityData(ClientboundBlockEntityDataPacket packet) {
        BlockEntity blockEntity = minecraft.level.getBlockEntity(packet.pos());
        if (blockEntity != null && blockEntity.getType() == packet.type())
            blockEntity.loadWithComponents(TagValueInput.create(ProblemReporter.DISCARDING, minecraft.level.registryAccess(), packet.tag()));
    }
    @Override public void handleBlockEvent(ClientboundBlockEventPacket packet) { minecraft.level.blockEvent(packet.pos(), null, packet.id(), packet.param()); }
    @Override public void handleMapItemData(ClientboundMapItemDataPacket packet) { minecraft.level.setMapData(packet.mapId(), new MapItemSavedData(packet.colors())); }
    @Override public void handleSystemChat(ClientboundSystemChatPacket packet) {
        if (packet.overlay()) minecraft.player.sendOverlayMessage(packet.content()); else minecraft.player.sendSystemMessage(packet.content());
    }
    @Override public void handleOpenScreen(ClientboundOpenScreenPacket packet) {
        Inventory inventory = minecraft.player.getInventory();
        int id = packet.containerId();
        // Any menu type other than the three named falls back to a three-row chest, unlike
        // Minecraft's lookup of a screen by menu type.
        AbstractContainerScreen<?> screen = packet.menu() == ShulkerBoxMenu.class ? new ShulkerBoxScreen(new ShulkerBoxMenu(id, inventory), inventory, packet.title())
                : packet.menu() == HopperMenu.class ? new HopperScreen(new HopperMenu(id, inventory), inventory, packet.title())
                : packet.menu() == DispenserMenu.class ? new DispenserScreen(new DispenserMenu(id, inventory), inventory, packet.title())
                : new ContainerScreen(ChestMenu.threeRows(id, inventory), inventory, packet.title());
        minecraft.player.containerMenu = screen.getMenu();
        minecraft.setScreen(screen);
    }
    @Override public void handleContainerContent(ClientboundContainerSetContentPacket packet) {
        List<ItemStack> items = packet.items();
        if (packet.containerId() == 0) {
            for (int i = 0; i < Inventory.INVENTORY_SIZE; i++) minecraft.player.getInventory().setItem(i, items.get(i));
            minecraft.player.getInventory().setOffhand(items.getLast());
        } else if (minecraft.player.containerMenu != null && minecraft.player.containerMenu.containerId == packet.containerId()) {
            for (int i = 0; i < items.size(); i++) minecraft.player.containerMenu.slots.get(i).set(items.get(i));
        }
    }
    @Override public void handleCustomPayload(ClientboundCustomPayloadPacket packet) {
        CustomPacketPayload received = Channels.transfer(false, packet.payload());
        if (received != null) Channels.receiveOnClient(received);
    }
}
