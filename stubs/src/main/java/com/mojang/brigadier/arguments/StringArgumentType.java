// Stand-in for Brigadier: a string argument (one word, quotable phrase, or rest of input).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record StringArgumentType(StringType type) implements ArgumentType<String> {
    public enum StringType { SINGLE_WORD, QUOTABLE_PHRASE, GREEDY_PHRASE }

    public static StringArgumentType word() {
        return new StringArgumentType(StringType.SINGLE_WORD);
    }

    public static StringArgumentType string() {
        return new StringArgumentType(StringType.QUOTABLE_PHRASE);
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String result = switch (type) {
            case SINGLE_WORD -> reader.readUnquotedString();
            case QUOTABLE_PHRASE -> reader.readString();
            case GREEDY_PHRASE -> reader.getRemaining();
        };
        if (type == StringType.GREEDY_PHRASE) {
            reader.setCursor(reader.getString().length());
        }
        if (reader.getCursor() == start) {
            throw reader.error(start, "Expected string");
        }
        return result;
    }
}
