// Stand-in for Brigadier: fluent builder of a command node and its children.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final RootCommandNode<S> arguments = new RootCommandNode<>();
    private Command<S> command;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.addChild(argument.build());
        return self();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return self();
    }

    public Command<S> getCommand() {
        return command;
    }

    /** Gives a freshly built node this builder's children. */
    protected <N extends CommandNode<S>> N withChildren(N node) {
        arguments.getChildren().forEach(node::addChild);
        return node;
    }

    public abstract CommandNode<S> build();
}
