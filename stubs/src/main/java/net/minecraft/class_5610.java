// Stand-in for Minecraft 1.21.1 ModelPartData: a part's cuboids, transform and named children; builds model parts.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<float[]> cuboids;
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(class_5606 builder, class_5603 transform) {
        this.cuboids = List.copyOf(builder.cuboids);
        this.transform = transform;
    }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(builder, transform);
        children.put(name, child);
        return child;
    }

    class_630 build(String name) {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((childName, child) -> parts.put(childName, child.build(childName)));
        return new class_630(name, cuboids, transform, parts);
    }
}
