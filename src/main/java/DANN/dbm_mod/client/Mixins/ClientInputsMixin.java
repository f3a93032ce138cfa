/*
 * Cancels class_310's method_1508 at its start whenever field_1724 is present and method_6059
 * returns true for ModEffects.MOLIN, so the rest of that method is skipped for as long as this
 * holds. When field_1724 is null, the method runs as usual.
 */
package DANN.dbm_mod.client.Mixins;

import DANN.dbm_mod.effects.ModEffects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_309;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class ClientInputsMixin {
    /**
     * The injected handler does not read this shadowed field.
     */
    @Shadow @Final public class_309 field_1774;

    @Inject(method = "method_1508", at = @At("HEAD"), cancellable = true)
    private void handleInputEvents(CallbackInfo ci) {
        // Reads state through the static method_1551 instance rather than through the mixin
        // target.
        class_310 client = class_310.method_1551();

        if (client.field_1724 != null && client.field_1724.method_6059(ModEffects.MOLIN)) {
            ci.cancel();
        }
    }
}
