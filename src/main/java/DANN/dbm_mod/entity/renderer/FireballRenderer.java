/*
 * Client-only renderer that draws each FireBall as the same item FireBall.method_7495 returns,
 * using the item renderer taken from the construction context. Each frame lifts the model 0.25 on
 * the y axis between a matching method_22903 and method_22909, so the offset does not carry into
 * later drawing.
 */
package DANN.dbm_mod.entity.renderer;

import DANN.dbm_mod.entitys.FireBall;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.minecraft.class_918;

@Environment(EnvType.CLIENT)
public class FireballRenderer extends class_897<FireBall> {
    private class_918 itemRenderer;

    public FireballRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.itemRenderer = ctx.method_32168();
    }

    public void method_3936(FireBall entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22904(0.0, 0.25, 0.0);
        this.itemRenderer.method_23178(class_1802.field_8814.method_7854(), class_811.field_4319, light, class_4608.field_21444, matrices, vertexConsumers, entity.method_37908(), 0);
        matrices.method_22909();
    }


    /**
     * Returns null; method_3936 here never asks for a texture.
     */
    public class_2960 method_3931(FireBall entity) {
        return null;
    }
}
