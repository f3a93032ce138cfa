// Stand-in for Brigadier: a factory for exceptions whose message depends on one value.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;
import com.mojang.brigadier.StringReader;
import java.util.function.Function;

public record DynamicCommandExceptionType(Function<Object, Message> function) {
    public CommandSyntaxException createWithContext(StringReader reader, Object arg) {
        return new CommandSyntaxException(function.apply(arg), reader.getString(), reader.getCursor());
    }
}
