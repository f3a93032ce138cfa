// Stand-in for Minecraft 1.21.1 GameRules: doMobGriefing is true.
package net.minecraft;

public class class_1928 {
    public static final class_4313<Boolean> field_19388 = new class_4313<>("doMobGriefing");

    public boolean method_8355(class_4313<Boolean> rule) {
        return true;
    }

    public record class_4313<T>(String name) {
    }
}
