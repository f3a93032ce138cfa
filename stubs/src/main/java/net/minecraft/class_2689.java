// Stand-in for Minecraft 1.21.1 StateManager: a block's properties and default state.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S extends class_2688<O, S>> {
    private final S defaultState;

    private class_2689(S defaultState) {
        this.defaultState = defaultState;
    }

    public S method_11664() {
        return defaultState;
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        @SuppressWarnings("unchecked")
        public class_2689<O, S> method_11668() {
            Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
            for (class_2769<?> property : properties) {
                // Makes just one state, with integer properties at their minimum and others null;
                // Minecraft builds every value combination.
                values.put(property, property instanceof class_2758 ints ? ints.standInMin() : null);
            }
            return new class_2689<>((S) new class_2680((class_2248) owner, values));
        }
    }
}
