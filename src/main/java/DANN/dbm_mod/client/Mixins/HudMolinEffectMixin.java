/*
 * While field_1724 has ModEffects.MOLIN, skips class_329's method_55805 from its start and, if
 * field_1755 is set, passes null to method_1507. Without the effect, or when field_1724 is null,
 * rendering runs unchanged.
 */
package DANN.dbm_mod.client.Mixins;

import DANN.dbm_mod.effects.ModEffects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_329;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class HudMolinEffectMixin {
    @Inject(method = "method_55805", at = @At("HEAD"), cancellable = true)
    private static void renderMainHud(CallbackInfo ci) {
        class_310 client = class_310.method_1551();

        if (client.field_1724 != null && client.field_1724.method_6059(ModEffects.MOLIN)) {
            ci.cancel();

            // With this check, method_1507 is called only while field_1755 is non-null, not on
            // every cancelled call.
            if (client.field_1755 != null) {
                client.method_1507(null);
            }
        }
    }
}
