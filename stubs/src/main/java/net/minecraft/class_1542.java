// Stand-in for Minecraft 1.21.1 ItemEntity: a dropped stack.
package net.minecraft;

/**
 * Drops the positioned constructor's stack, unlike Minecraft's item entity, which keeps it.
 */
public class class_1542 extends class_1297 {
    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        method_23327(x, y, z);
    }
}
