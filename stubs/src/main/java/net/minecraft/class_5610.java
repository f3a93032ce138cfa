// Stand-in for Minecraft 1.21.1 ModelPartData: a part's named children; builds model parts.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    /**
     * Drops the builder and transform, which Minecraft's ModelPartData keeps for the part it
     * builds.
     */
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610();
        children.put(name, child);
        return child;
    }

    class_630 build(String name) {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((childName, child) -> parts.put(childName, child.build(childName)));
        return new class_630(name, parts);
    }
}
