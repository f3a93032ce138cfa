// Stand-in for Minecraft 1.21.1 VertexConsumer: takes vertices, given as they are or through a matrix, and their colours.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);

    default class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f at = matrix.transformPosition(x, y, z, new Vector3f());
        return method_22912(at.x, at.y, at.z);
    }

    class_4588 method_22915(float red, float green, float blue, float alpha);
}
