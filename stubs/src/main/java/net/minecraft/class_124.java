// Stand-in for Minecraft 1.21.1 Formatting: the chat colour codes the mod uses.
package net.minecraft;

public enum class_124 {
    field_1060('a');

    private final char code;

    class_124(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
