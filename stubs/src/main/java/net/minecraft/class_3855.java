// Stand-in for Minecraft 1.21.1 AbstractFireballEntity: a fireball that speeds up along its motion
// (acceleration 0.1, drag 0.95) with no gravity.
package net.minecraft;

public abstract class class_3855 extends class_1676 implements class_3856 {
    public class_3855(class_1299<? extends class_3855> type, class_1937 world) {
        super(type, world);
    }

    public class_3855(class_1299<? extends class_3855> type, class_1309 owner, class_243 velocity, class_1937 world) {
        this(type, world);
        method_5808(owner.method_23317(), owner.method_23318(), owner.method_23321(), owner.method_36454(), owner.method_36455());
        method_7432(owner);
        method_18799(velocity.method_1029().method_1021(0.1));
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(class_1802.field_8814);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (standInStep(true)) {
            class_243 v = method_18798();
            // Drag stays 0.95 here; the game lowers it to 0.8 while the fireball is in water.
            method_18799(v.method_1019(v.method_1029().method_1021(0.1)).method_1021(0.95));
        }
    }
}
