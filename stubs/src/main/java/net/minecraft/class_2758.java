// Stand-in for Minecraft 1.21.1 IntProperty: an integer property with a range.
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
    private final int min;
    private final int max;

    private class_2758(String name, int min, int max) {
        super(name);
        this.min = min;
        this.max = max;
    }

    public static class_2758 method_11867(String name, int min, int max) {
        // Unchecked, unlike Minecraft, which needs 0 <= min < max.
        return new class_2758(name, min, max);
    }

    @Override
    public boolean standInAllows(Integer value) {
        return value >= min && value <= max;
    }

    int standInMin() {
        return min;
    }
}
