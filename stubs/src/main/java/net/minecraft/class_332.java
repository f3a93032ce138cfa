// Stand-in for Minecraft 1.21.1 DrawContext: drawTexture prints the texture, place and size.
package net.minecraft;

import standin.Out;

public class class_332 {
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        Out.line("draw " + texture + " at " + x + "," + y + " " + width + "x" + height);
    }
}
