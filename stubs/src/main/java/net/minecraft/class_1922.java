// Stand-in for Minecraft 1.21.1 BlockView: block reads and rays.
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    class_3965 method_17742(class_3959 context);
}
