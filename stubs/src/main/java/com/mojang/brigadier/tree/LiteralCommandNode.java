// Stand-in for Brigadier's LiteralCommandNode: a node matching one fixed word.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import java.util.Map;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) { super(literal, command, requirement); }

    @Override
    public boolean parse(StringReader reader, Map<String, Object> args) {
        int at = reader.getCursor();
        if (!reader.getString().startsWith(getName(), at)) return false;
        reader.setCursor(at + getName().length());
        return true;
    }
}
