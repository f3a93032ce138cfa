// Stand-in for Minecraft 1.21.1 PlayerInventory: 36 main slots (0-8 the hotbar), armor, off hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public final List<class_1799> field_7548 = new ArrayList<>(Collections.nCopies(4, class_1799.field_8037));
    public final List<class_1799> field_7544 = new ArrayList<>(Collections.nCopies(1, class_1799.field_8037));
    public int field_7545;
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public class_1799 method_7391() {
        return field_7547.get(field_7545);
    }

    public int method_5439() {
        return 41;
    }

    public class_1799 method_5438(int slot) {
        if (slot < 36) {
            return field_7547.get(slot);
        }
        return slot < 40 ? field_7548.get(slot - 36) : field_7544.get(0);
    }

    public void method_5447(int slot, class_1799 stack) {
        if (slot < 36) {
            field_7547.set(slot, stack);
        } else if (slot < 40) {
            field_7548.set(slot - 36, stack);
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

    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) {
            return false;
        }
        for (int slot = 0; slot < 36 && !stack.method_7960(); slot++) {
            class_1799 here = field_7547.get(slot);
            if (!here.method_7960() && here.method_7909() == stack.method_7909() && !here.method_7963()) {
                int moved = Math.min(stack.method_7947(), here.method_7914() - here.method_7947());
                here.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        for (int slot = 0; slot < 36 && !stack.method_7960(); slot++) {
            if (field_7547.get(slot).method_7960()) {
                field_7547.set(slot, stack.method_7972());
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }
}
