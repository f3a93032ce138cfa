// Stand-in for Minecraft 1.21.1 PersistentProjectileEntity: an arrow-like projectile that sticks in
// blocks (in ground), with pickup permission, drag 0.99 and gravity 0.05.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    public class_1666 field_7572 = class_1666.field_7592;
    public int field_7574;
    public boolean field_7588;
    protected int field_7576;
    private boolean noClip;
    private class_3414 sound;
    private class_1799 stack;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
        this.sound = method_7440();
        this.stack = method_57314();
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world, class_1799 stack, class_1799 shotFrom) {
        this(type, world);
        this.stack = stack.method_7972();
        method_23327(owner.method_23317(), owner.method_33571().field_1351 - 0.1, owner.method_23321());
        method_7432(owner);
    }

    protected abstract class_1799 method_57314();

    protected class_3414 method_7440() {
        return class_3417.field_26979;
    }

    protected final class_3414 method_20011() {
        return sound;
    }

    public void method_7444(class_3414 sound) {
        this.sound = sound;
    }

    public void method_7433(boolean noClip) {
        this.noClip = noClip;
    }

    public class_1799 method_54759() {
        return stack;
    }

    protected class_1799 method_7445() {
        return stack.method_7972();
    }

    @Override
    protected double standInGravity() {
        return 0.05;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();
        int damage = (int) Math.ceil(method_18798().method_1033() * 2.0);
        entity.method_5643(method_48923().method_48803(this, method_24921()), damage);
        // Every entity hit discards the projectile here. Minecraft adds a random critical bonus
        // and bounces the projectile back when the damage fails.
        method_31472();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        class_243 offset = blockHitResult.method_17784().method_1020(method_19538());
        method_18799(offset);
        class_243 back = offset.method_1029().method_1021(0.05);
        method_23327(method_23317() - back.field_1352, method_23318() - back.field_1351, method_23321() - back.field_1350);
        method_5783(sound, 1.0F, 1.0F);
        field_7588 = true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // A stuck projectile only counts ground ticks here. Minecraft also frees it when its block
        // is gone and removes it after 1200 ticks.
        if (field_7588 && !noClip) {
            field_7576++;
            return;
        }
        if (standInStep(!noClip)) {
            method_26962();
            method_18799(method_18798().method_1021(0.99));
            method_56990();
        }
    }

    public enum class_1666 {
        field_7592,
        field_7593,
        field_7594
    }
}
