// Stand-in for Minecraft 1.21.1 Blocks: air and the stone floor.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634()));
    /**
     * Default settings only, unlike Minecraft's stone, which sets hardness.
     */
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637()));

    private class_2246() {
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id), block);
    }
}
