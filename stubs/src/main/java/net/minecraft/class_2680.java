// Stand-in for Minecraft 1.21.1 BlockState: a block with its property values.
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_2688<class_2248, class_2680> {
    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        super(block, values);
    }

    @Override
    protected class_2680 standInCreate(Map<class_2769<?>, Comparable<?>> values) {
        return new class_2680(owner, values);
    }

    public class_2248 method_26204() {
        return owner;
    }

    public boolean method_26215() {
        return owner == class_2246.field_10124;
    }

    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
        // Ignores world, pos and direction, unlike Minecraft, which tests that face of the state's
        // shape.
        return !method_26215() && owner.standInCollidable();
    }

    @Override
    public String toString() {
        return values.isEmpty() ? owner.toString() : owner + "" + values.entrySet().stream()
                .map(e -> e.getKey().method_11899() + "=" + e.getValue()).toList();
    }
}
