// Stand-in for NeoForge's ServerStartingEvent.
package net.neoforged.neoforge.event.server;

import net.neoforged.bus.api.*;

public class ServerStartingEvent extends Event {}
