// Stand-in for Minecraft 1.21.1 VoxelShape: a union of boxes inside a block cell.
package net.minecraft;

import java.util.List;

public class class_265 {
    final List<class_238> boxes;

    class_265(class_238... boxes) {
        this.boxes = List.of(boxes);
    }
}
