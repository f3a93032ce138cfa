// Stand-in for Minecraft 1.21.1 Items: the vanilla items the mod and the verbs name.
package net.minecraft;

/**
 * Registers only these four items, far fewer than Minecraft's Items.
 */
public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8810 = register("torch", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8814 = register("fire_charge", new class_1778(new class_1792.class_1793()));
    public static final class_1792 field_8777 = register("slime_ball", new class_1792(new class_1792.class_1793()));

    private class_1802() {
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item);
    }
}
