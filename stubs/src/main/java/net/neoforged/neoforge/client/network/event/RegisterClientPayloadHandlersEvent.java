// Stand-in for NeoForge's RegisterClientPayloadHandlersEvent.
package net.neoforged.neoforge.client.network.event;

import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.network.handling.*;
import standin.*;

public class RegisterClientPayloadHandlersEvent extends Event {
    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, IPayloadHandler<T> handler) {
        Channels.onClient(type, payload -> handler.handle(payload, new IPayloadContext() {
            @Override public Player player() { return Minecraft.getInstance().player; }
            @Override public void reply(CustomPacketPayload answer) { Minecraft.getInstance().getConnection().send(answer); }
        }));
    }
}
