// Stand-in for Minecraft 1.21.1 TridentEntity: a thrown trident that bounces back off what it hits.
package net.minecraft;

public class class_1685 extends class_1665 {
    public int field_7649;

    public class_1685(class_1299<? extends class_1685> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected class_1799 method_57314() {
        return new class_1799(class_1802.field_8162);
    }

    public boolean method_23751() {
        return false;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        method_18799(method_18798().method_18805(-0.01, -0.1, -0.01));
        method_5783(class_3417.field_14698, 1.0F, 1.0F);
    }
}
