// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;
import java.util.*;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);
    public CommandNode<S> getRoot() { return root; }
    public CommandNode<S> register(LiteralArgumentBuilder<S> command) { var node = command.build(); root.addChild(node); return node; }

    public int execute(String input, S source) throws CommandSyntaxException {
        var reader = new StringReader(input);
        var args = new HashMap<String, Object>();
        CommandNode<S> node = root;
        walk: while (reader.canRead()) {
            if (node != root) reader.skip();
            int start = reader.getCursor();
            CommandSyntaxException error = null;
            // Takes the first usable child that parses, in registration order; Brigadier prefers a
            // matching literal and ranks all parses.
            for (var child : node.getChildren()) {
                if (!child.canUse(source)) continue;
                reader.setCursor(start);
                var parsed = new HashMap<String, Object>();
                try {
                    if (child.parse(reader, parsed) && (!reader.canRead() || reader.peek() == ' ')) { node = child; args.putAll(parsed); continue walk; }
                } catch (CommandSyntaxException e) { if (error == null) error = e; }
            }
            throw error != null ? error : fail((node == root ? "Unknown command: " : "Unknown or incomplete command: ") + input);
        }
        if (node.getCommand() == null) throw fail("Unknown or incomplete command: " + input);
        return node.getCommand().run(new CommandContext<>(source, args));
    }

    private static CommandSyntaxException fail(String text) { return new CommandSyntaxException(new LiteralMessage(text)); }
}
