// Stand-in for Minecraft 1.21.1 Block: its state manager and default state.
package net.minecraft;

public class class_2248 extends class_4970 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.method_11668();
        this.defaultState = field_10647.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(new class_238(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16));
    }

    @Override
    public String toString() {
        // Gives the bare registry id, such as minecraft:stone, where Minecraft wraps it as
        // Block{...}.
        return String.valueOf(class_7923.field_41175.method_10221(this));
    }
}
