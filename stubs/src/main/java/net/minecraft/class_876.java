// Stand-in for Minecraft 1.21.1 ProjectileEntityRenderer: turns to the projectile's interpolated yaw and pitch and prints its texture.
package net.minecraft;

import standin.Out;

public abstract class class_876<T extends class_1665> extends class_897<T> {
    public class_876(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22907(class_7833.field_40716.rotationDegrees(class_3532.method_16439(tickDelta, entity.field_5982, entity.method_36454()) - 90.0f));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(class_3532.method_16439(tickDelta, entity.field_6004, entity.method_36455())));
        // Prints the texture, where Minecraft's renderer also applies shake and scale and then
        // draws the projectile's quads.
        Out.line("projectile texture " + method_3931(entity));
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
