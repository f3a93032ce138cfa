/*
 * Registers one client key binding and, on each call to tick, sends a KeyPayload with value 0 to
 * the server when that binding's method_1436 returns true. register must run before tick, because
 * tick reads CUSTOM_KEY without a null check.
 */
package DANN.dbm_mod.client.Keybinds;

import DANN.dbm_mod.network.KeyPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ModKeybinds {
    /**
     * Set only by register and null until register runs.
     */
    public static class_304 CUSTOM_KEY;

    public static void register() {
        CUSTOM_KEY = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.DBM.custom",
                        class_3675.class_307.field_1668,
                        GLFW.GLFW_KEY_R,
                        "category.DBM.key"
                )
        );
    }

    public static void tick() {
        // The check runs once per call, so each tick sends at most one payload.
        if (CUSTOM_KEY.method_1436()) {
            KeyPayload payload = new KeyPayload(0);
            ClientPlayNetworking.send(payload);
        }
    }
}
