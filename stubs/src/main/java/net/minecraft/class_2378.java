// Stand-in for Minecraft 1.21.1 Registry: values by id, both ways, in registration order.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    public class_2378(String name) {
        this.key = class_5321.method_29180(class_2960.method_60655("minecraft", name));
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.add(id, value);
        return value;
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return registry.add(id, value);
    }

    /**
     * Checks only for a repeated id: a value registered under two ids keeps the later one, and
     * nothing is ever frozen, whereas Minecraft throws in both cases.
     */
    private class_6880.class_6883<T> add(class_2960 id, T value) {
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        byId.put(id, value);
        ids.put(value, id);
        class_6880.class_6883<T> ref = new class_6880.class_6883<>(class_5321.method_29179(key, id), value);
        entries.put(id, ref);
        return ref;
    }

    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    public class_6880.class_6883<T> method_40290(class_5321<T> key) {
        class_6880.class_6883<T> ref = entries.get(key.id());
        if (ref == null) {
            throw new IllegalStateException("Missing registry entry " + key.id());
        }
        return ref;
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
