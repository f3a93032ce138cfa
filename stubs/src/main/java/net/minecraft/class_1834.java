// Stand-in for Minecraft 1.21.1 ToolMaterials: the material the knife names.
package net.minecraft;

public enum class_1834 implements class_1832 {
    field_8923(250);

    private final int durability;

    class_1834(int durability) {
        this.durability = durability;
    }

    @Override
    public int method_8025() {
        return durability;
    }
}
