// Stand-in for Minecraft 1.21.1 DamageTypes: keys of the damage types the mod and the engine use.
package net.minecraft;

public final class class_8111 {
    public static final class_5321<class_8110> field_42325 = register("fireball");
    public static final class_5321<class_8110> standInArrow = register("arrow");
    public static final class_5321<class_8110> standInThrown = register("thrown");
    public static final class_5321<class_8110> standInExplosion = register("explosion");

    private class_8111() {
    }

    private static class_5321<class_8110> register(String id) {
        class_2960 name = class_2960.method_60655("minecraft", id);
        class_2378.method_10230(class_7923.standInDamageTypes, name, new class_8110(id));
        return class_5321.method_29179(class_7924.field_42534, name);
    }
}
