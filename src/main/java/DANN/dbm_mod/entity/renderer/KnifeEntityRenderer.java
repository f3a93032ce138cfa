/*
 * Draws each KnifeEntity as the mod's knife item, lifted 0.25, scaled by 1.45, aimed and then spun
 * about X. The aim follows the owner's interpolated view while the knife is neither stopped nor
 * stuck. After that it uses a pair captured into the entity on the first such frame, and with no
 * owner it uses the knife's own rotation. Spin grows with age until StopRot is set, after which a
 * value captured the same way is held.
 */
package DANN.dbm_mod.entity.renderer;

import DANN.dbm_mod.entitys.KnifeEntity;
import DANN.dbm_mod.items.ModItems;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_918;

import org.joml.Quaternionf;

@Environment(EnvType.CLIENT)
public class KnifeEntityRenderer extends class_897<KnifeEntity> {
    private final class_918 itemRenderer;

    public KnifeEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        itemRenderer = ctx.method_32168();
    }

    public class_2960 method_3931(KnifeEntity entity) {
        return null;
    }

    /**
     * Radians per tick of age: at age 40 with tickDelta 0.5, spin is 40.5 * 0.05 = 2.025.
     */
    private float spinRate = 0.05f;

    @Override
    public void method_3936(KnifeEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();

        matrices.method_22904(0, 0.25, 0);
        matrices.method_22905(1.45f, 1.45f, 1.45f);

        float Yaw;
        float Pitch;

        if (entity.method_24921() != null) {
            // Follow the owner's view while the knife is free to move
            if (!entity.getStopMove() && !entity.stuckInBlock) {
                Yaw = entity.method_24921().method_5705(tickDelta);
                Pitch = entity.method_24921().method_5695(tickDelta);
            } else {
                if (!entity.hasFrozenRotation()) {
                    entity.freezeRotation(entity.method_24921().method_5705(tickDelta), entity.method_24921().method_5695(tickDelta));
                }
                Yaw = entity.getFrozenYaw();
                Pitch = entity.getFrozenPitch();
            }
        } else {
            Yaw = entity.method_5705(tickDelta);
            Pitch = entity.method_5695(tickDelta);
        }

        matrices.method_22907(new Quaternionf().rotationY((float) Math.toRadians(-Yaw)));
        matrices.method_22907(new Quaternionf().rotationX((float) Math.toRadians(Pitch)));
        // Applied after yaw and pitch, this fixed quarter turn sets the axis the spin below turns
        // about.
        matrices.method_22907(new Quaternionf().rotationY((float) Math.toRadians(-90)));

        // Use the class-level spinRate for spin speed
        float spin = (entity.field_6012 + tickDelta) * spinRate;

        if (!entity.StopRot) {
            matrices.method_22907(new Quaternionf().rotateX(spin));
        } else {
            if (!entity.hasFrozenSpin()) {
                // Only the first frame with StopRot set reaches this; both slots get the same
                // value and only the yaw slot is read back.
                entity.freezeSpin(spin, spin);
            }
            matrices.method_22907(new Quaternionf().rotateX(entity.getFrozenSpinYaw()));
        }

        class_1799 stack = ModItems.ITEM_KNIFE.method_7854();
        class_1087 model = itemRenderer.method_4019(stack, entity.method_37908(), null, 1);
        itemRenderer.method_23179(stack, class_811.field_4318, false, matrices, vertexConsumers, light, class_4608.field_21444, model);

        matrices.method_22909();

        // Called after the pop, so the parent draws with the caller's matrices.
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

}
