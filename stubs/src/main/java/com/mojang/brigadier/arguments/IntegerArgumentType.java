// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public record IntegerArgumentType(int min, int max) implements ArgumentType<Integer> {
    /**
     * Only the two-bound form; Brigadier also offers integer() and integer(min).
     */
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }
    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }

    @Override
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor(), value = reader.readInt();
        if (value >= min && value <= max) return value;
        reader.setCursor(start);
        throw new CommandSyntaxException(new LiteralMessage("Integer must not be " + (value < min ? "less than " + min : "more than " + max) + ", found " + value));
    }
}
