// Stand-in for Minecraft 1.21.1 ModelTransform: a part's pivot and rotation, which nothing here reads back.
package net.minecraft;

public final class class_5603 {
    public static class_5603 method_32090(float pivotX, float pivotY, float pivotZ) {
        return new class_5603();
    }

    public static class_5603 method_32091(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
        return new class_5603();
    }
}
