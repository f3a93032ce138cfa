/*
 * Filters the key events handled by class_309's method_1466 while field_1724 has ModEffects.MOLIN.
 * Only the eight GLFW key codes listed in the switch get through, and every other key is dropped
 * before method_1466's body runs. When field_1724 is null, or the effect is absent, every key
 * passes.
 */
package DANN.dbm_mod.client.Mixins;

import DANN.dbm_mod.effects.ModEffects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_309;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_309.class)
public class KeyboardMolinMixin {
    @Inject(method = "method_1466", at = @At("HEAD"), cancellable = true)
    private void onKey(long window, int key, int scancode, int action, int modifiers, CallbackInfo ci) {

        class_310 client = class_310.method_1551();
        // Returning early leaves ci uncancelled, so the key is processed normally.
        if (client.field_1724 == null) return;

        if (client.field_1724.method_6059(ModEffects.MOLIN)) {
            // Only the key code is matched; scancode, action and modifiers are ignored. So
            // GLFW_KEY_RIGHT_SHIFT is blocked while GLFW_KEY_LEFT_SHIFT passes, and press, release
            // and repeat of an allowed key all get through.
            boolean allowed = switch (key) {
                // teclas permitidas: WASD, ESPAÇO, SHIFT, CTRL e ALT
                case org.lwjgl.glfw.GLFW.GLFW_KEY_W,
                     org.lwjgl.glfw.GLFW.GLFW_KEY_A,
                     org.lwjgl.glfw.GLFW.GLFW_KEY_S,
                     org.lwjgl.glfw.GLFW.GLFW_KEY_D,
                     org.lwjgl.glfw.GLFW.GLFW_KEY_SPACE,
                     org.lwjgl.glfw.GLFW.GLFW_KEY_LEFT_CONTROL,
                     org.lwjgl.glfw.GLFW.GLFW_KEY_LEFT_SHIFT,
                     org.lwjgl.glfw.GLFW.GLFW_KEY_LEFT_ALT -> true;
                default -> false;
            };

            if (!allowed) {
                ci.cancel();
            }
        }
    }
}
