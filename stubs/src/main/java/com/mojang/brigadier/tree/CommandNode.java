// Stand-in for Brigadier: a node of the command tree (children, optional Command).
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final Command<S> command;

    protected CommandNode(Command<S> command) {
        this.command = command;
    }

    public abstract String getName();

    /** Consumes this node's token from the reader, storing any parsed value in arguments. */
    public abstract void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;

    public Command<S> getCommand() {
        return command;
    }

    public Collection<CommandNode<S>> getChildren() {
        return children.values();
    }

    public void addChild(CommandNode<S> node) {
        children.put(node.getName(), node);
    }

    /** Children worth trying at the cursor: the literal named by the next word if any, else the arguments. */
    public List<CommandNode<S>> getRelevantNodes(StringReader input) {
        String rest = input.getRemaining();
        CommandNode<S> literal = children.get(rest.contains(" ") ? rest.substring(0, rest.indexOf(' ')) : rest);
        if (literal instanceof LiteralCommandNode) {
            return List.of(literal);
        }
        return getChildren().stream().filter(n -> n instanceof ArgumentCommandNode).toList();
    }
}
