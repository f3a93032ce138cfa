// Stand-in for Minecraft 1.21.1 ItemRenderer: picks an item's model and prints the item and transformation mode it is drawn in.
package net.minecraft;

import standin.Out;

public class class_918 {
    private record ItemModel(class_1792 item) implements class_1087 {
    }

    public class_1087 method_4019(class_1799 stack, class_1937 world, class_1309 entity, int seed) {
        return new ItemModel(stack.method_7909());
    }

    /**
     * Only prints, where Minecraft skips empty stacks and draws the model's quads.
     */
    public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        Out.line("item " + stack.method_7909() + " " + mode);
    }

    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
        method_23179(stack, mode, false, matrices, vertexConsumers, light, overlay, method_4019(stack, world, null, seed));
    }

    /**
     * With glint set, this prints and returns only the plain buffer, where Minecraft joins it with
     * a glint buffer.
     */
    public static class_4588 method_29711(class_4597 provider, class_1921 layer, boolean solid, boolean glint) {
        class_4588 buffer = provider.getBuffer(layer);
        if (glint) Out.line("glint " + layer);
        return buffer;
    }
}
