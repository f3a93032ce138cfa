// Stand-in for Minecraft 1.21.1 TexturedModelData: model data with its texture size; builds the part tree.
package net.minecraft;

public final class class_5607 {
    private final class_5609 data;

    private class_5607(class_5609 data) {
        this.data = data;
    }

    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
        return new class_5607(data);
    }

    /** createModel: a fresh part tree, rooted at "root". */
    public class_630 method_32109() {
        return data.method_32111().build("root");
    }
}
