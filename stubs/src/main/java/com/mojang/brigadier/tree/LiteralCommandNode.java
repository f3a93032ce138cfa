// Stand-in for Brigadier: a node matching one exact word.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import java.util.Map;

public class LiteralCommandNode<S> extends CommandNode<S> {
    private final String literal;

    public LiteralCommandNode(String literal, Command<S> command) {
        super(command);
        this.literal = literal;
    }

    @Override
    public String getName() {
        return literal;
    }

    /** Only tried when the next word equals the literal (see getRelevantNodes), so just skips it. */
    @Override
    public void parse(StringReader reader, Map<String, Object> arguments) {
        reader.setCursor(reader.getCursor() + literal.length());
    }
}
