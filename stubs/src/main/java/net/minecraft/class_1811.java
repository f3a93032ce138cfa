// Stand-in for Minecraft 1.21.1 RangedWeaponItem: starts a use; loads and shoots projectiles.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class class_1811 extends class_1792 {
    public class_1811(class_1793 settings) {
        super(settings);
    }

    public abstract Predicate<class_1799> method_19268();

    public abstract int method_24792();

    protected abstract void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed,
            float divergence, float yaw, class_1309 target);

    protected int method_57345(class_1799 projectile) {
        return 1;
    }

    protected static List<class_1799> method_57390(class_1799 stack, class_1799 projectileStack, class_1309 shooter) {
        List<class_1799> list = new ArrayList<>();
        if (!projectileStack.method_7960()) {
            // Always at most one projectile here, with no multishot. Minecraft takes the count
            // from the weapon's enchantments.
            list.add(shooter.method_56992() ? projectileStack.method_7972() : projectileStack.method_7971(1));
        }
        return list;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1271.method_22428(user.method_5998(hand));
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 72000;
    }
}
