// Stand-in for Minecraft's MinecraftServer: one level, its command dispatcher and the tick count.
package net.minecraft.server;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import java.util.function.Consumer;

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
