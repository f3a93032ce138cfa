// Stand-in for Minecraft 1.21.1 ParticleTypes: the vanilla particles the mod names.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11240 = simple("flame");
    public static final class_2400 field_11205 = simple("crit");
    public static final class_2400 field_11233 = simple("squid_ink");
    public static final class_2400 field_11246 = simple("item_slime");
    public static final class_2400 field_23114 = simple("soul_fire_flame");
    public static final class_2400 field_23190 = simple("soul");
    public static final class_2400 field_38002 = simple("sculk_soul");
    public static final class_2400 field_28013 = simple("snowflake");
    public static final class_2396<class_2388> field_11217 = class_2378.method_10230(class_7923.field_41180,
            class_2960.method_60655("minecraft", "block"), new class_2396<class_2388>(false) {
            });

    private class_2398() {
    }

    private static class_2400 simple(String id) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("minecraft", id), new class_2400(false));
    }
}
