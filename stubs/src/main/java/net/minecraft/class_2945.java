// Stand-in for Minecraft 1.21.1 DataTracker: an entity's tracked values, copied to its client copy.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) {
        this.values = values;
    }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        // Ignores entityClass and numbers from one global counter; Minecraft counts per entity
        // class, continuing from the superclass.
        return new class_2940<>(nextId++, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        if (!values.containsKey(data)) {
            throw new IllegalStateException("Tracked data " + data.id() + " has no default");
        }
        return (T) values.get(data);
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        method_12789(data);
        values.put(data, value);
    }

    /** Stand-in helper: the mirror copies every value to the client copy. */
    public void standInCopyFrom(class_2945 other) {
        values.putAll(other.values);
    }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public class_9222(Object entity) {
        }

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            values.put(data, value);
            return this;
        }

        public class_2945 method_56911() {
            return new class_2945(values);
        }
    }
}
