// Stand-in for Minecraft 1.21.1 ModelPart: a named part with its children; render prints its name, then its children.
package net.minecraft;

import java.util.Map;
import java.util.NoSuchElementException;
import standin.Out;

public final class class_630 {
    private final String name;
    private final Map<String, class_630> children;

    class_630(String name, Map<String, class_630> children) {
        this.name = name;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        Out.line("model part " + name);
        for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, color);
    }
}
