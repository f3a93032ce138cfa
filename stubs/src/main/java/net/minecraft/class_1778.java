// Stand-in for Minecraft 1.21.1 FireChargeItem.
package net.minecraft;

public class class_1778 extends class_1792 {
    public class_1778(class_1793 settings) {
        super(settings);
    }
}
