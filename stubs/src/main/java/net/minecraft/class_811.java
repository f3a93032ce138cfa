// Stand-in for Minecraft 1.21.1 ModelTransformationMode: where an item model is shown.
package net.minecraft;

public enum class_811 {
    field_4318("GROUND"),
    field_4319("FIXED");

    private final String yarnName;

    class_811(String yarnName) {
        this.yarnName = yarnName;
    }

    @Override
    public String toString() {
        return yarnName;
    }
}
