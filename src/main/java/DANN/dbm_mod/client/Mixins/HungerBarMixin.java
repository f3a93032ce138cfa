/*
 * Cancels class_329's method_58477 at its start on every call, so its body never runs, whatever
 * state the player is in.
 */
package DANN.dbm_mod.client.Mixins;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class HungerBarMixin {

    @Inject(method = "method_58477", at = @At("HEAD"), cancellable = true)
    private static void renderFood(CallbackInfo ci) {
        // There is no condition here, unlike the other class_329 mixin.
        ci.cancel();
    }

}
