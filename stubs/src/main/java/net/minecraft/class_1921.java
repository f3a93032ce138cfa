// Stand-in for Minecraft 1.21.1 RenderLayer: a named layer, with the texture it draws when it has one.
package net.minecraft;

import java.util.Objects;

public class class_1921 {
    private static final class_1921 LINES = new class_1921("lines", null);
    final String name;
    final class_2960 texture;

    class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    public static class_1921 method_23572(class_2960 texture) {
        // Returns a new layer on each call, unlike Minecraft, which caches one per texture; equals
        // stands in.
        return new class_1921("entity_solid", texture);
    }

    public static class_1921 method_23594() {
        return LINES;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_1921 l && l.name.equals(name) && Objects.equals(String.valueOf(l.texture), String.valueOf(texture));
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + String.valueOf(texture).hashCode();
    }

    @Override
    public String toString() {
        return texture == null ? name : name + " " + texture;
    }
}
