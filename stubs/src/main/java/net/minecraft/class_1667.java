// Stand-in for Minecraft 1.21.1 ArrowEntity.
package net.minecraft;

/**
 * The default stack is air here, not an arrow as in Minecraft.
 */
public class class_1667 extends class_1665 {
    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected class_1799 method_57314() {
        return new class_1799(class_1802.field_8162);
    }
}
