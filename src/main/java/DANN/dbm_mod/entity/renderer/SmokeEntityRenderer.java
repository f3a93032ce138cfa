/*
 * Draws a SmokeEntity with a SmokeCustomModel baked from dbm_modClient.SMOKE_LAYER in the
 * constructor, textured by TEXTURE. Each frame it flips the model half a turn about X and aims it
 * by its owner's pitch about Z and yaw about Y, or by a stored pair once the entity reports
 * frozen. It then shrinks the model to a quarter and renders one layer built from TEXTURE. Whether
 * and when freezing happens is decided by SmokeEntity, which this renderer only feeds through
 * FreezeRot.
 */
package DANN.dbm_mod.entity.renderer;

import DANN.dbm_mod.client.dbm_modClient;
import DANN.dbm_mod.entity.model.SmokeCustomModel;
import DANN.dbm_mod.entitys.SmokeEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.joml.Quaternionf;

@Environment(EnvType.CLIENT)
public class SmokeEntityRenderer extends class_897<SmokeEntity> {

    public static final class_2960 TEXTURE = class_2960.method_60655("dbm_mod", "textures/entity/smoke.png");
    private final SmokeCustomModel model;

    public SmokeEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.model = new SmokeCustomModel(ctx.method_32167(dbm_modClient.SMOKE_LAYER));
    }

    @Override
    public void method_3936(SmokeEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // Translating by (0, 0, 0) has no effect; nonzero values would move the model relative to
        // the entity.
        matrices.method_46416(0.0F, 0.0F, 0.0F); // adjust as needed
        // A half turn (pi radians) about X; the owner rotations below are applied after it, in the
        // flipped frame.
        matrices.method_22907(new Quaternionf().rotateX((float) Math.PI));

        // Until isFrozen is true, the owner's current pitch and yaw drive the rotation and are
        // also passed to FreezeRot every frame. Once isFrozen is true, the stored
        // getFrozenPitch/getFrozenYaw pair is used instead. With no owner, only the first rotation
        // applies.
        if(entity.method_24921() != null){
            if (!entity.isFrozen()) {
                matrices.method_22907(new Quaternionf().rotateZ((float) Math.toRadians(entity.method_24921().method_36455())));
                matrices.method_22907(new Quaternionf().rotateY((float) Math.toRadians(entity.method_24921().method_36454())));
                entity.FreezeRot(entity.method_24921().method_36454(), entity.method_24921().method_36455());
            } else if (entity.isFrozen()) {
                matrices.method_22907(new Quaternionf().rotateZ((float) Math.toRadians(entity.getFrozenPitch())));
                matrices.method_22907(new Quaternionf().rotateY((float) Math.toRadians(entity.getFrozenYaw())));
            }

        }
        // Scaling comes after the rotations, so it shrinks the model to a quarter without changing
        // its aim.
        matrices.method_22905(0.25f, 0.25f, 0.25f);

        // The layer is rebuilt from TEXTURE every frame; method_3931 returns the same identifier.
        class_1921 layer = class_1921.method_23572(TEXTURE);
        model.method_2828(matrices, vertexConsumers.getBuffer(layer), light, class_4608.field_21444, 1);

        matrices.method_22909();
    }

    @Override
    public class_2960 method_3931(SmokeEntity entity) {
        return TEXTURE;
    }
}
