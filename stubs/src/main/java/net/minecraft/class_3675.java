// Stand-in for Minecraft 1.21.1 InputUtil: only its key Type enum.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}
