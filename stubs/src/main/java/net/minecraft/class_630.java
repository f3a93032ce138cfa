// Stand-in for Minecraft 1.21.1 ModelPart: a named part with its children; render prints its name and
// where the matrix turns its x axis, then its children.
package net.minecraft;

import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Vector3f;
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
        Vector3f x = matrices.method_23760().method_23761().transformDirection(new Vector3f(1, 0, 0));
        Out.line(String.format(Locale.ROOT, "model part %s x axis (%.3f, %.3f, %.3f)", name, x.x, x.y, x.z));
        for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, color);
    }
}
