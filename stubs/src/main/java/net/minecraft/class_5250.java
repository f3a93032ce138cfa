// Stand-in for Minecraft 1.21.1 MutableText: literal text with an optional colour.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String text;
    private String format = "";

    class_5250(String text) {
        this.text = text;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.format = formatting.toString();
        return this;
    }

    @Override
    public String getString() {
        // Puts the formatting code first, unlike the game, whose getString gives plain text.
        return format + text;
    }

    @Override
    public String toString() {
        return getString();
    }
}
