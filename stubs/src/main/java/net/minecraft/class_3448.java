// Stand-in for Minecraft 1.21.1 StatType (statistics are not kept).
package net.minecraft;

public class class_3448<T> {
    public class_3445<T> method_14956(T key) {
        return new class_3445<>();
    }
}
