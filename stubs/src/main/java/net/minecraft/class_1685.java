// Stand-in for Minecraft 1.21.1 TridentEntity: a thrown trident that bounces back off what it hits.
package net.minecraft;

public class class_1685 extends class_1665 {
    public static final class_1299<class_1685> standInTrident = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655("minecraft", "trident"), class_1299.class_1300.<class_1685>method_5903(class_1685::new, class_1311.field_17715)
                    .method_17687(0.5F, 0.5F).build());
    public int field_7649;

    public class_1685(class_1299<? extends class_1685> type, class_1937 world) {
        super(type, world);
    }

    public class_1685(class_1937 world, class_1309 owner, class_1799 stack) {
        super(standInTrident, owner, world, stack, null);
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
