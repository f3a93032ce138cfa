// Stand-in for Minecraft 1.21.1 Dilation: how far a cuboid grows on every side (not kept here).
package net.minecraft;

public class class_5605 {
    public class_5605(float radius) {
    }
}
