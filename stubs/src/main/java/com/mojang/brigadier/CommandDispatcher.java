// Stand-in for Brigadier: holds the command tree, parses input along one chain of it and runs commands.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /** Walks the command's chain of nodes word by word; a node that cannot parse its word throws. */
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        while (node == root || reader.canRead(2)) {
            if (node != root) {
                reader.skip();
            }
            List<CommandNode<S>> next = node.getRelevantNodes(reader);
            if (next.isEmpty()) {
                break;
            }
            // Only the first relevant child is tried and a failing parse throws at once, where
            // real Brigadier parses every relevant child and keeps the best result.
            node = next.get(0);
            node.parse(reader, arguments);
            if (reader.canRead() && reader.peek() != ' ') {
                throw reader.error(reader.getCursor(), "Expected whitespace to end one argument, but found trailing data");
            }
        }
        if (reader.canRead() && node != root) {
            throw reader.error(reader.getCursor(), "Incorrect argument for command");
        }
        if (reader.canRead() || node.getCommand() == null) {
            throw reader.error(reader.getCursor(), "Unknown command");
        }
        return node.getCommand().run(new CommandContext<>(source, input, Map.copyOf(arguments)));
    }
}
