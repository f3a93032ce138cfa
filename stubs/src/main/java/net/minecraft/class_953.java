// Stand-in for Minecraft 1.21.1 FlyingItemEntityRenderer: draws the entity's item stack (GROUND) through the item renderer.
package net.minecraft;

public class class_953<T extends class_1297 & class_3856> extends class_897<T> {
    private final class_918 itemRenderer;
    private final float scale;
    private final boolean lit;

    public class_953(class_5617.class_5618 ctx, float scale, boolean lit) {
        super(ctx);
        this.itemRenderer = ctx.method_32168();
        this.scale = scale;
        this.lit = lit;
    }

    public class_953(class_5617.class_5618 ctx) {
        this(ctx, 1.0f, false);
    }

    /**
     * Always draws, and never turns to face the camera, unlike Minecraft, which also hides the
     * item during its first ticks when it is close to the camera.
     */
    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22905(scale, scale, scale);
        itemRenderer.method_23178(entity.method_7495(), class_811.field_4318, lit ? 15728880 : light, class_4608.field_21444, matrices, vertexConsumers, entity.method_37908(), entity.method_5628());
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(T entity) {
        return class_2960.method_60655("minecraft", "textures/atlas/blocks.png");
    }
}
