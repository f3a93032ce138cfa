// Stand-in for Minecraft 1.21.1 BlockPos: a block cell's integer position.
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    /** Stand-in helper: the cell that holds a point. */
    public static class_2338 standInOf(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2338 method_10069(int x, int y, int z) {
        // Always makes a new position, where Minecraft returns this one for a zero offset.
        return new class_2338(method_10263() + x, method_10264() + y, method_10260() + z);
    }

    public class_2338 method_10074() {
        return method_10069(0, -1, 0);
    }

    public class_2338 method_10093(class_2350 dir) {
        class_2382 v = dir.method_10163();
        return method_10069(v.method_10263(), v.method_10264(), v.method_10260());
    }

    public class_243 method_46558() {
        return new class_243(method_10263() + 0.5, method_10264() + 0.5, method_10260() + 0.5);
    }
}
