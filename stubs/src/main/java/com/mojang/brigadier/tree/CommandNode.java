// Stand-in for Brigadier's CommandNode: a command tree node with ordered, mergeable children.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

public abstract class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final String name;
    private final Predicate<S> requirement;
    private Command<S> command;
    protected CommandNode(String name, Command<S> command, Predicate<S> requirement) { this.name = name; this.command = command; this.requirement = requirement; }
    public String getName() { return name; }
    public Command<S> getCommand() { return command; }
    public boolean canUse(S source) { return requirement.test(source); }
    public CommandNode<S> getChild(String name) { return children.get(name); }
    public Collection<CommandNode<S>> getChildren() { return children.values(); }
    // Consumes this node's text at the cursor (values go into args); false if no match.
    public boolean parse(StringReader reader, Map<String, Object> args) throws CommandSyntaxException { return false; }

    public void addChild(CommandNode<S> node) {
        var existing = children.putIfAbsent(node.name, node);
        if (existing == null) return;
        if (node.command != null) existing.command = node.command;
        node.getChildren().forEach(existing::addChild);
    }
}
