// Stand-in for Minecraft 1.21.1 DamageSources: the sources the mod asks for.
package net.minecraft;

public class class_8109 {
    /**
     * Reads the static registry, where Minecraft's DamageSources takes damage types from the
     * world's registries.
     */
    private class_6880<class_8110> entry(class_5321<class_8110> key) {
        return class_7923.standInDamageTypes.method_40290(key);
    }

    public class_1282 method_48803(class_1665 source, class_1297 attacker) {
        return new class_1282(entry(class_8111.standInArrow), source, attacker);
    }

    public class_1282 method_48811(class_1297 source, class_1297 attacker) {
        return new class_1282(entry(class_8111.standInThrown), source, attacker);
    }

    class_6880<class_8110> standInExplosion() {
        return entry(class_8111.standInExplosion);
    }
}
