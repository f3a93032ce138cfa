// Stand-in for Minecraft 1.21.1 EnchantmentHelper: no stack carries enchantments here.
package net.minecraft;

public final class class_1890 {
    private class_1890() {
    }

    public static float method_60123(class_1799 stack, class_1309 user) {
        return 0.0F;
    }
}
