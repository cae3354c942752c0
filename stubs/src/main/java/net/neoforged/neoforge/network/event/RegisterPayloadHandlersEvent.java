// Stand-in for NeoForge's RegisterPayloadHandlersEvent.
package net.neoforged.neoforge.network.event;

import net.neoforged.bus.api.*;
import net.neoforged.neoforge.network.registration.*;

public class RegisterPayloadHandlersEvent extends Event {
    /**
     * The version argument is ignored and a fresh registrar comes back; NeoForge's registrar keeps
     * that version for the payloads it registers.
     */
    public PayloadRegistrar registrar(String version) { return new PayloadRegistrar(); }
}
