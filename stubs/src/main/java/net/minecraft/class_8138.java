// Stand-in for Minecraft 1.21.1 DisplayEntityRenderer: renders display entities; the block display one prints what it shows.
package net.minecraft;

import standin.Out;

public abstract class class_8138<T extends class_8113> extends class_897<T> {
    protected class_8138(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public class_2960 method_3931(T entity) {
        return class_2960.method_60655("minecraft", "textures/atlas/blocks.png");
    }

    public static class class_8139 extends class_8138<class_8113.class_8115> {
        public class_8139(class_5617.class_5618 ctx) {
            super(ctx);
        }

        /**
         * Prints the entity type and position, where Minecraft's renderer draws the block state
         * that is shown.
         */
        @Override
        public void method_3936(class_8113.class_8115 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
            class_243 pos = entity.method_19538();
            Out.line(String.format("block display %s at %.2f %.2f %.2f", entity.method_5864(), pos.field_1352, pos.field_1351, pos.field_1350));
        }
    }
}
