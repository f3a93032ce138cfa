// Stand-in for Minecraft 1.21.1 ModelPart: a named part with its cuboids, pivot and rotation; render prints its name, then its children.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Quaternionf;
import standin.Out;

public final class class_630 {
    private final String name;
    private final List<float[]> cuboids;
    private final class_5603 transform;
    private final Map<String, class_630> children;

    class_630(String name, List<float[]> cuboids, class_5603 transform, Map<String, class_630> children) {
        this.name = name;
        this.cuboids = cuboids;
        this.transform = transform;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        if (cuboids.isEmpty() && children.isEmpty()) return;
        matrices.method_22903();
        matrices.method_46416(transform.pivotX / 16.0f, transform.pivotY / 16.0f, transform.pivotZ / 16.0f);
        if (transform.pitch != 0 || transform.yaw != 0 || transform.roll != 0)
            matrices.method_22907(new Quaternionf().rotationZYX(transform.roll, transform.yaw, transform.pitch));
        Out.line("model part " + name);
        for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, color);
        matrices.method_22909();
    }
}
