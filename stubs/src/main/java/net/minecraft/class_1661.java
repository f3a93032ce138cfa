// Stand-in for Minecraft 1.21.1 PlayerInventory: 36 main slots (0-8 the hotbar), 4 armour slots (never
// filled here) and the off hand (slot 40).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public final List<class_1799> field_7544 = new ArrayList<>(Collections.nCopies(1, class_1799.field_8037));
    public int field_7545;

    public class_1799 method_7391() {
        return field_7547.get(field_7545);
    }

    public int method_5439() {
        return 41;
    }

    public class_1799 method_5438(int slot) {
        return slot < 36 ? field_7547.get(slot) : slot == 40 ? field_7544.get(0) : class_1799.field_8037;
    }

    public void method_5447(int slot, class_1799 stack) {
        if (slot < 36) {
            field_7547.set(slot, stack);
        } else {
            field_7544.set(0, stack);
        }
    }

    public void method_7378(class_1799 stack) {
        for (int slot = 0; slot < method_5439(); slot++) {
            if (method_5438(slot) == stack) {
                method_5447(slot, class_1799.field_8037);
                return;
            }
        }
    }

    /** Puts the stack in the first empty main slot (the only caller collects a trident, which never stacks). */
    public boolean method_7394(class_1799 stack) {
        for (int slot = 0; slot < 36 && !stack.method_7960(); slot++) {
            if (field_7547.get(slot).method_7960()) {
                field_7547.set(slot, stack.method_7972());
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }
}
