// Stand-in for Brigadier: a string argument (one word).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
    public static StringArgumentType word() {
        return new StringArgumentType();
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String result = reader.readUnquotedString();
        // Throws on an empty word; real Brigadier's word() returns it without error.
        if (result.isEmpty()) {
            throw reader.error(start, "Expected string");
        }
        return result;
    }
}
