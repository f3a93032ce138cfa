// Stand-in for Minecraft 1.21.1 TrackedDataHandlerRegistry: the handlers the mod names.
package net.minecraft;

public final class class_2943 {
    public static final class_2941<Boolean> field_13323 = new class_2941<>() {
    };
    public static final class_2941<class_2680> field_13312 = new class_2941<>() {
    };

    private class_2943() {
    }
}
