// Stand-in for Minecraft's ClientGamePacketListener.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
    void handleBlockUpdate(ClientboundBlockUpdatePacket packet);
    void handleBlockEntityData(ClientboundBlockEntityDataPacket packet);
    void handleBlockEvent(ClientboundBlockEventPacket packet);
    void handleMapItemData(ClientboundMapItemDataPacket packet);
    void handleSystemChat(ClientboundSystemChatPacket packet);
    void handleCustomPayload(ClientboundCustomPayloadPacket packet);
    void handleOpenScreen(ClientboundOpenScreenPacket packet);
    void handleContainerContent(ClientboundContainerSetContentPacket packet);
}
