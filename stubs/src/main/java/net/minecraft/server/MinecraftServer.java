// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.function.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public class MinecraftServer {
    private final ServerLevel level = new ServerLevel(this);
    private final Commands commands = new Commands();
    private int tickCount;

    public ServerLevel overworld() { return level; }
    public Commands getCommands() { return commands; }
    public int getTickCount() { return tickCount; }
    public void tickServer() { tickCount++; level.tick(); }
    public CommandSourceStack createCommandSourceStack(Consumer<Component> output) { return new CommandSourceStack(null, level, Commands.LEVEL_OWNERS, output); }
}
