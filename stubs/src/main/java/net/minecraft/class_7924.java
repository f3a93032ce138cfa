// Stand-in for Minecraft 1.21.1 RegistryKeys: keys naming registries.
package net.minecraft;

/**
 * Minecraft's RegistryKeys holds far more keys.
 */
public final class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.method_29180(class_2960.method_60655("minecraft", "item"));
    public static final class_5321<class_2378<class_8110>> field_42534 = class_5321.method_29180(class_2960.method_60655("minecraft", "damage_type"));

    private class_7924() {
    }
}
