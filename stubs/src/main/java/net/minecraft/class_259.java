// Stand-in for Minecraft 1.21.1 VoxelShapes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    private class_259() {
    }

    public static class_265 method_17786(class_265 first, class_265... others) {
        // Just concatenates boxes; Minecraft merges overlaps.
        List<class_238> boxes = new ArrayList<>(first.boxes);
        for (class_265 shape : others) {
            boxes.addAll(shape.boxes);
        }
        return new class_265(boxes.toArray(class_238[]::new));
    }
}
