// Stand-in for Fabric API KeyBindingHelper: the mod's key bindings (each binding keeps itself, see KeyBinding).
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    private KeyBindingHelper() {
    }

    public static class_304 registerKeyBinding(class_304 keyBinding) {
        return keyBinding;
    }
}
