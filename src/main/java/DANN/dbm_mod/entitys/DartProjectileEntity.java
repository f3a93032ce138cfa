/*
 * Projectile that, on hitting a player, applies a ModEffects.MOLIN effect built from 100, 1 and
 * three false flags, with the owner as source. Whatever it hits, the dart is removed before the
 * parent hit handling runs.
 */
package DANN.dbm_mod.entitys;

import DANN.dbm_mod.effects.ModEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

public class DartProjectileEntity extends class_1667 {

    public DartProjectileEntity(class_1299<? extends class_1667> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Made with the mod's DART type, so clients create and render it as a dart, not an arrow.
     */
    public DartProjectileEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        // The stack argument is not read; only the owner is set.
        this(ModEntitys.DART, world);
        this.method_7432(owner);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();

        if (entity instanceof class_1657 player) {
            class_1293 effect = new class_1293(ModEffects.MOLIN, 100, 1, false, false, false);
            player.method_37222(effect, this.method_24921());
        }

        // Removal is requested before super.method_7454, so the parent handler runs on a dart
        // already marked removed.
        this.method_5650(class_1297.class_5529.field_26999);
        super.method_7454(entityHitResult);
    }

    protected void method_56990() {
    }
}
