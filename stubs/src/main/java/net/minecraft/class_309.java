// Stand-in for Minecraft 1.21.1 Keyboard: a key event (a mixin target) counts a press on the key bindings of that key.
package net.minecraft;

import standin.Mixins;

public class class_309 {
    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        if (Mixins.cancels(class_309.class, "method_1466", window, key, scancode, action, modifiers)) return;
        if (action == 1) class_304.standInPress(key);
    }
}
