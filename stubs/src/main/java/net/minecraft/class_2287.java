// Stand-in for Minecraft 1.21.1 ItemStackArgumentType: an item id argument ("minecraft:" when no
// namespace is given).
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

public class class_2287 implements ArgumentType<class_2290> {
    private static final DynamicCommandExceptionType UNKNOWN_ITEM =
            new DynamicCommandExceptionType(id -> new LiteralMessage("Unknown item '" + id + "'"));
    private final class_7157 registryAccess;

    private class_2287(class_7157 registryAccess) {
        this.registryAccess = registryAccess;
    }

    public static class_2287 method_9776(class_7157 registryAccess) {
        return new class_2287(registryAccess);
    }

    public static <S> class_2290 method_9777(CommandContext<S> context, String name) {
        return context.getArgument(name, class_2290.class);
    }

    @Override
    public class_2290 parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // Reads only the id characters; Minecraft's parser also accepts a component list in square
        // brackets after the id.
        while (reader.canRead() && "abcdefghijklmnopqrstuvwxyz0123456789_-.:/".indexOf(reader.peek()) >= 0) {
            reader.skip();
        }
        String id = reader.getString().substring(start, reader.getCursor());
        class_1792 item = registryAccess.standInItem(class_2960.method_60654(id));
        if (item == null) {
            reader.setCursor(start);
            throw UNKNOWN_ITEM.createWithContext(reader, class_2960.method_60654(id));
        }
        return new class_2290(item);
    }
}
