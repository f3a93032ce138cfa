// Stand-in for Minecraft 1.21.1 TypedActionResult: an action result (the stack it leaves is not read here).
package net.minecraft;

public class class_1271<T> {
    private final class_1269 result;

    private class_1271(class_1269 result) {
        this.result = result;
    }

    public static <T> class_1271<T> method_22428(T value) {
        return new class_1271<>(class_1269.field_21466);
    }

    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(class_1269.field_5811);
    }

    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>(class_1269.field_5814);
    }

    public class_1269 method_5467() {
        return result;
    }
}
