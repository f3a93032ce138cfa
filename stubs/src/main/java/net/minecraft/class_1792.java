// Stand-in for Minecraft 1.21.1 Item: max count and damage from its settings; use passes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    private final int maxCount;
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int standInMaxCount() {
        return maxCount;
    }

    public int standInMaxDamage() {
        return maxDamage;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Always a pass here. Minecraft first starts eating when the item carries a food
        // component.
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return 0;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        final Map<class_9331<?>, Object> components = new HashMap<>();

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        /** Item.Settings.maxDamageIfAbsent, as a tool material's durability. */
        public class_1793 method_57350(int maxDamage) {
            return this.maxDamage == 0 ? method_7895(maxDamage) : this;
        }

        public class_1793 method_57348(class_9285 modifiers) {
            // The modifiers are dropped here, whereas Minecraft stores them as a component of the
            // item.
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
