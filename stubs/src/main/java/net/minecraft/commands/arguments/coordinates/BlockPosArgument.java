// Stand-in for Minecraft's BlockPosArgument.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;

public class BlockPosArgument implements ArgumentType<BlockPos> {
    private static final SimpleCommandExceptionType NOT_LOADED = new SimpleCommandExceptionType(new LiteralMessage("That position is not loaded"));

    public static BlockPosArgument blockPos() { return new BlockPosArgument(); }
    /**
     * Reads only three integers, each separated by one skipped character; Minecraft also accepts
     * relative ~ and local ^ coordinates.
     */
    @Override public BlockPos parse(StringReader reader) throws CommandSyntaxException {
        int x = reader.readInt();
        reader.skip();
        int y = reader.readInt();
        reader.skip();
        return new BlockPos(x, y, reader.readInt());
    }
    public static BlockPos getLoadedBlockPos(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        BlockPos pos = context.getArgument(name, BlockPos.class);
        if (context.getSource().getLevel().getChunkSource().getChunkNow(pos.getX() >> 4, pos.getZ() >> 4) == null) throw NOT_LOADED.create();
        return pos;
    }
}
