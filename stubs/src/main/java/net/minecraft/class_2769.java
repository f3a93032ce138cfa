// Stand-in for Minecraft 1.21.1 Property: a named block state property.
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;

    protected class_2769(String name) {
        this.name = name;
    }

    public String method_11899() {
        return name;
    }

    /** Stand-in helper: whether a value is allowed. */
    public abstract boolean standInAllows(T value);
}
