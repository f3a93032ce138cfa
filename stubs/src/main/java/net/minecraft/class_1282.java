// Stand-in for Minecraft 1.21.1 DamageSource: a damage type with its direct source and attacker.
package net.minecraft;

public class class_1282 {
    private final class_6880<class_8110> type;
    private final class_1297 attacker;

    public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    @Override
    public String toString() {
        return type.comp_349().msgId() + (attacker != null ? " by " + attacker.standInName() : "");
    }
}
