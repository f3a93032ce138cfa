// Stand-in for Minecraft 1.21.1 EvokerFangsEntity: fangs with an optional owner.
package net.minecraft;

public class class_1669 extends class_1297 {
    private class_1309 owner;

    public class_1669(class_1299<? extends class_1669> type, class_1937 world) {
        super(type, world);
    }

    public class_1309 method_7470() {
        return owner;
    }
}
