// Stand-in for Minecraft 1.21.1 ServerPlayerEntity: a player in the server world.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, String name) {
        super(world, name);
    }

    @Override
    public class_3218 method_37908() {
        return (class_3218) super.method_37908();
    }
}
