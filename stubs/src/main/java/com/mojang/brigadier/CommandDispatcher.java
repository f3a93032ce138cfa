// Stand-in for Brigadier: holds the command tree, parses input against it and runs commands.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public RootCommandNode<S> getRoot() {
        return root;
    }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /** One parsed path: values, the last node's command, where it stopped and the errors met there. */
    private record Parse<S>(Map<String, Object> arguments, Command<S> command, boolean anyNode,
                            StringReader reader, List<CommandSyntaxException> errors) {
        /** Input fully used beats errors-free beats further cursor. */
        long rank() {
            return (reader.canRead() ? 0 : 1L << 33) + (errors.isEmpty() ? 1L << 32 : 0) + reader.getCursor();
        }
    }

    /** Tries every relevant child at the cursor, recursing after each success; keeps the best path. */
    private Parse<S> parseNodes(CommandNode<S> node, StringReader reader, Map<String, Object> arguments,
                                Command<S> command, boolean anyNode) {
        List<CommandSyntaxException> errors = new ArrayList<>();
        Parse<S> best = null;
        for (CommandNode<S> child : node.getRelevantNodes(reader)) {
            StringReader childReader = new StringReader(reader);
            Map<String, Object> childArguments = new HashMap<>(arguments);
            try {
                child.parse(childReader, childArguments);
                if (childReader.canRead() && childReader.peek() != ' ') {
                    throw childReader.error(childReader.getCursor(),
                            "Expected whitespace to end one argument, but found trailing data");
                }
            } catch (CommandSyntaxException e) {
                errors.add(e);
                continue;
            }
            Parse<S> result = new Parse<>(childArguments, child.getCommand(), true, childReader, List.of());
            if (childReader.canRead(2)) {
                childReader.skip();
                result = parseNodes(child, childReader, childArguments, child.getCommand(), true);
            }
            if (best == null || result.rank() > best.rank()) {
                best = result;
            }
        }
        return best != null ? best : new Parse<>(arguments, command, anyNode, reader, errors);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Parse<S> parse = parseNodes(root, new StringReader(input), Map.of(), null, false);
        StringReader reader = parse.reader();
        if (reader.canRead() && parse.errors().size() == 1) {
            throw parse.errors().get(0);
        }
        if (reader.canRead() && parse.anyNode()) {
            throw reader.error(reader.getCursor(), "Incorrect argument for command");
        }
        if (reader.canRead() || parse.command() == null) {
            throw reader.error(reader.getCursor(), "Unknown command");
        }
        return parse.command().run(new CommandContext<>(source, input, Map.copyOf(parse.arguments())));
    }
}
