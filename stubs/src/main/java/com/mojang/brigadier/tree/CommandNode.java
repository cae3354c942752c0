// Stand-in for Brigadier's CommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import java.util.function.*;

public class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final String name;
    private final ArgumentType<?> type;
    private final Predicate<S> requirement;
    private Command<S> command;
    /** A literal node when {@code type} is null, else an argument node. */
    public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement) { this.name = name; this.type = type; this.command = command; this.requirement = requirement; }
    public Command<S> getCommand() { return command; }
    public boolean canUse(S source) { return requirement.test(source); }
    public CommandNode<S> getChild(String name) { return children.get(name); }
    public Collection<CommandNode<S>> getChildren() { return children.values(); }
    public boolean parse(StringReader reader, Map<String, Object> args) throws CommandSyntaxException {
        if (type != null) { args.put(name, type.parse(reader)); return true; }
        // Matches a prefix and returns false otherwise; the dispatcher checks for the following
        // space, whereas Brigadier's literal node checks it itself and throws.
        if (!reader.getString().startsWith(name, reader.getCursor())) return false;
        reader.setCursor(reader.getCursor() + name.length());
        return true;
    }
    public void addChild(CommandNode<S> node) {
        var existing = children.putIfAbsent(node.name, node);
        if (existing == null) return;
        if (node.command != null) existing.command = node.command;
        node.getChildren().forEach(existing::addChild);
    }
}
