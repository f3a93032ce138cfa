// Stand-in for Minecraft 1.21.1 StatusEffects: the vanilla effects the mod names.
package net.minecraft;

public final class class_1294 {
    /**
     * Speed and slowness carry no movement-speed modifiers here, unlike Minecraft.
     */
    public static final class_6880<class_1291> field_5904 = register("speed", class_4081.field_18271, 3402751);
    public static final class_6880<class_1291> field_5909 = register("slowness", class_4081.field_18272, 9154528);
    public static final class_6880<class_1291> field_5905 = register("invisibility", class_4081.field_18271, 16185078);

    private class_1294() {
    }

    private static class_6880<class_1291> register(String id, class_4081 category, int color) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655("minecraft", id), new class_1291(category, color));
    }
}
