// Stand-in for Brigadier: what a running Command sees (source, input, parsed arguments).
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S getSource, String getInput, Map<String, Object> arguments) {
    @SuppressWarnings("unchecked")
    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = arguments.get(name);
        if (value == null) {
            throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        }
        return (V) value;
    }
}
