// Stand-in for Minecraft 1.21.1 State: an owner with property values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
    protected final O owner;
    protected final Map<class_2769<?>, Comparable<?>> values;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    protected abstract S standInCreate(Map<class_2769<?>, Comparable<?>> values);

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property.method_11899() + " as it does not exist in " + owner);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property) || !property.standInAllows(value)) {
            throw new IllegalArgumentException("Cannot set property " + property.method_11899() + " to " + value + " on " + owner);
        }
        // Builds a fresh state on each call, compared by value, while Minecraft returns one of the
        // block's precomputed state instances.
        Map<class_2769<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return standInCreate(copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2688<?, ?> s && s.owner == owner && s.values.equals(values);
    }

    @Override
    public int hashCode() {
        return owner.hashCode() * 31 + values.hashCode();
    }
}
