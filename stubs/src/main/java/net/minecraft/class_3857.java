// Stand-in for Minecraft 1.21.1 ThrownItemEntity: a thrown item (drag 0.99, gravity 0.03).
package net.minecraft;

public abstract class class_3857 extends class_1676 implements class_3856 {
    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        this(type, world);
        method_23327(owner.method_23317(), owner.method_33571().field_1351 - 0.1, owner.method_23321());
        method_7432(owner);
    }

    protected abstract class_1792 method_16942();

    @Override
    public class_1799 method_7495() {
        return new class_1799(method_16942());
    }

    @Override
    protected double standInGravity() {
        return 0.03;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (standInStep(true)) {
            method_26962();
            // Drag stays 0.99 here; the game's thrown entities slow by 0.8 per tick in water.
            method_18799(method_18798().method_1021(0.99));
            method_56990();
        }
    }
}
