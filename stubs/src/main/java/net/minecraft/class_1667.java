// Stand-in for Minecraft 1.21.1 ArrowEntity.
package net.minecraft;

public class class_1667 extends class_1665 {
    public static final class_1299<class_1667> standInArrow = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655("minecraft", "arrow"), class_1299.class_1300.<class_1667>method_5903(class_1667::new, class_1311.field_17715)
                    .method_17687(0.5F, 0.5F).build());

    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
    }

    public class_1667(class_1937 world, class_1309 owner, class_1799 stack, class_1799 shotFrom) {
        super(standInArrow, owner, world, stack, shotFrom);
    }

    @Override
    protected class_1799 method_57314() {
        return new class_1799(class_1802.field_8162);
    }
}
