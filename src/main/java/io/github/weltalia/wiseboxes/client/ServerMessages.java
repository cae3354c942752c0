package io.github.weltalia.wiseboxes.client;

import io.github.weltalia.wiseboxes.core.SmartPickup;
import io.github.weltalia.wiseboxes.core.config.ClientConfig;

import java.util.function.Consumer;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * Sends client messages to the server through the sender the loader sets;
 * until one is set, messages are dropped.
 */
public final class ServerMessages {
    private static Consumer<CustomPacketPayload> sender = ServerMessages::noServer;

    private ServerMessages() {}

    public static void setSender(Consumer<CustomPacketPayload> loaderSender) {
        sender = loaderSender;
    }

    public static void send(CustomPacketPayload message) {
        sender.accept(message);
    }

    /** Tells the server this client's smart-pickup setting. */
    public static void sendPreferences() {
        send(new SmartPickup.Preference(ClientConfig.get().smartPickup));
    }

    private static void noServer(CustomPacketPayload message) {}
}
