// Stand-in for Minecraft 1.21.1 Registries: the static registries the mod registers into.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1291> field_41174 = new class_2378<>("mob_effect");
    public static final class_7922<class_2248> field_41175 = new class_7922<>("block");
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>("entity_type");
    public static final class_7922<class_1792> field_41178 = new class_7922<>("item");
    public static final class_2378<class_2396<?>> field_41180 = new class_2378<>("particle_type");
    /**
     * In Minecraft, damage types live in a dynamic registry rather than in the static Registries.
     */
    public static final class_2378<class_8110> standInDamageTypes = new class_2378<>("damage_type");

    private class_7923() {
    }
}
