// Stand-in for Minecraft 1.21.1 TypeFilter: picks entities of one kind.
package net.minecraft;

public interface class_5575<B, T extends B> {
    T method_31796(B obj);
}
