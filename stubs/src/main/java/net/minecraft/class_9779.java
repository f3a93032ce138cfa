// Stand-in for Minecraft 1.21.1 RenderTickCounter: the tick delta of a frame (the stand-in frame passes 1.0).
package net.minecraft;

@FunctionalInterface
public interface class_9779 {
    float method_60637(boolean ignoreFreeze);
}
