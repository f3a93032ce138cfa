// Stand-in for Minecraft 1.21.1 Identifier: a namespace:path pair.
package net.minecraft;

public final class class_2960 implements Comparable<class_2960> {
    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 method_60655(String namespace, String path) {
        // Unvalidated; Minecraft throws on characters it disallows.
        return new class_2960(namespace, path);
    }

    /** Identifier.of(String): "minecraft" when no namespace is given. */
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return namespace.hashCode() * 31 + path.hashCode();
    }

    @Override
    public int compareTo(class_2960 o) {
        // Orders by the whole namespace:path string; Minecraft orders by path first, then
        // namespace.
        return toString().compareTo(o.toString());
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
