// Stand-in for Minecraft 1.21.1 FireballEntity: the vanilla fireball type's entity.
package net.minecraft;

public class class_1674 extends class_3855 {
    public class_1674(class_1299<? extends class_1674> type, class_1937 world) {
        super(type, world);
    }
}
