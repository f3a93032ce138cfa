// Stand-in for Minecraft 1.21.1 KeyBinding: a named binding on a key code; presses are counted and wasPressed consumes one.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final String translationKey;
    private final int code;
    private final String category;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
        ALL.add(this);
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    static void standInPress(int code) {
        // Every binding on this key counts the press; the game keeps one binding per key and
        // counts only that one.
        for (class_304 binding : ALL) if (binding.code == code) binding.timesPressed++;
    }

    @Override
    public String toString() {
        return translationKey + " (" + category + ", key " + code + ")";
    }
}
