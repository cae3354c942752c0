// Stand-in for NeoForge's RegisterClientPayloadHandlersEvent: the mod-bus event for the client's payload handlers.
package net.neoforged.neoforge.client.network.event;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import standin.Channels;

public class RegisterClientPayloadHandlersEvent extends Event {
    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, IPayloadHandler<T> handler) {
        Channels.onClient(type, payload -> handler.handle(payload, new IPayloadContext() {
            @Override public Player player() { return Minecraft.getInstance().player; }
            @Override public void reply(CustomPacketPayload answer) { Minecraft.getInstance().getConnection().send(answer); }
        }));
    }
}
