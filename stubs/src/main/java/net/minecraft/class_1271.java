// Stand-in for Minecraft 1.21.1 TypedActionResult: an action result with the stack it leaves (not read here).
package net.minecraft;

public class class_1271<T> {
    public static <T> class_1271<T> method_22428(T value) {
        return new class_1271<>();
    }

    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>();
    }

    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>();
    }
}
