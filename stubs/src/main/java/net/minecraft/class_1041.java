// Stand-in for Minecraft 1.21.1 Window: a fixed scaled size (400x240).
package net.minecraft;

public class class_1041 {
    private final int scaledWidth;
    private final int scaledHeight;

    class_1041(int scaledWidth, int scaledHeight) {
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
    }

    public int method_4486() {
        return scaledWidth;
    }

    public int method_4502() {
        return scaledHeight;
    }
}
