// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import java.util.function.*;
import net.minecraft.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import org.jspecify.annotations.*;

public class CommandSourceStack {
    private static final SimpleCommandExceptionType NOT_PLAYER = new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));
    private final @Nullable Entity entity;
    private final ServerLevel level;
    private final int permissionLevel;
    private final Consumer<Component> output;

    public CommandSourceStack(@Nullable Entity entity, ServerLevel level, int permissionLevel, Consumer<Component> output) {
        this.entity = entity; this.level = level; this.permissionLevel = permissionLevel; this.output = output;
    }
    public ServerLevel getLevel() { return level; }
    public boolean hasPermission(int level) { return permissionLevel >= level; }
    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw NOT_PLAYER.create();
    }
    /**
     * The broadcastToAdmins flag is ignored; Minecraft also informs operators when it is set.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { output.accept(message.get()); }
    public void sendFailure(Component message) { output.accept(Component.empty().append(message).withStyle(ChatFormatting.RED)); }
}
