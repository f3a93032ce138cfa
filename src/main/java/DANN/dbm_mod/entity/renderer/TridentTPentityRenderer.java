package DANN.dbm_mod.entity.renderer;

import DANN.dbm_mod.client.dbm_modClient;
import DANN.dbm_mod.entity.model.TridentTPCustomModel;
import DANN.dbm_mod.entitys.TridentTPentity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;
import net.minecraft.class_918;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class TridentTPentityRenderer extends class_897<TridentTPentity> {
    public static final class_2960 TEXTURE = class_2960.method_60655("dbm_mod", "textures/entity/tridentloko.png");
    private final TridentTPCustomModel<TridentTPentity> model;

    public TridentTPentityRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new TridentTPCustomModel<>(context.method_32167(dbm_modClient.TRIDENT_TP_LAYER));
    }

    /**
     * Draws the trident model, then, only with an owner, a green line from 1.5 blocks above the
     * owner's position to the trident.
     */
    @Override
    public void method_3936(TridentTPentity tridentEntity, float yaw, float tickDelta,
                            class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {

        // Get current position of the trident
        class_243 tridentPos = tridentEntity.method_19538();

        // Calculate the owner's position for the line (with a slight offset to make it originate from the player's hand)
        class_243 handPos = tridentEntity.method_24921() != null
                ? tridentEntity.method_24921().method_19538().method_1031(0, 1.5, 0)
                : tridentPos;

        // Trident model rendering
        matrixStack.method_22903();
        // Yaw and pitch are blended between last tick (field_5982, field_6004) and now by
        // tickDelta, so the model turns smoothly between ticks; each is offset by -90°.
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(
                class_3532.method_16439(tickDelta, tridentEntity.field_5982, tridentEntity.method_36454()) - 90.0F));
        matrixStack.method_22907(class_7833.field_40718.rotationDegrees(
                class_3532.method_16439(tickDelta, tridentEntity.field_6004, tridentEntity.method_36455()) - 90.0F));
        class_4588 vertexConsumer = class_918.method_29711(vertexConsumerProvider,
                this.model.method_23500(this.method_3931(tridentEntity)), false,
                tridentEntity.method_23751());
        this.model.method_2828(matrixStack, vertexConsumer, light,
                class_4608.field_21444, 1);
        // Popped before the line is drawn, so the model rotations do not apply to the line
        // vertices.
        matrixStack.method_22909();

        // Only draw the line while the trident has an owner
        if (tridentEntity.method_24921() != null) {
            // handPos falls back to tridentPos without an owner, but the line is skipped in that
            // case anyway. The matrices stand at the trident, so both ends are taken from there.
            renderLine(vertexConsumerProvider, matrixStack, handPos.method_1020(tridentPos), class_243.field_1353, light);
        }
    }

    // Render a segmented line between the trident and the player's hand
    private void renderLine(class_4597 buffer, class_4587 matrixStack, class_243 start, class_243 end, int light) {
        // Each segment adds a start and an end vertex, so 16 segments emit 32 vertices per frame.
        class_4588 vertex = buffer.getBuffer(class_1921.method_23594()); // Line rendering
        Matrix4f matrix = matrixStack.method_23760().method_23761();

        // Green line color
        float r = 0.1f, g = 1.0f, b = 0.1f, a = 1.0f;

        // Calculate direction vector between the two points
        class_243 diff = end.method_1020(start);

        // Number of segments along the line
        int segments = 16;

        // Segment i spans fraction i/16 to (i+1)/16 of the way from start to end; for example, i =
        // 3 covers 0.1875 to 0.25. Neighbouring segments share endpoints, so together they form
        // one unbroken line.
        for (int i = 0; i < segments; i++) {
            // The double cast avoids integer division, which would make t1 zero for every i below
            // 16.
            double t1 = (double) i / segments;
            double t2 = (double) (i + 1) / segments;

            class_243 p1 = start.method_1019(diff.method_18805(t1, t1, t1));
            class_243 p2 = start.method_1019(diff.method_18805(t2, t2, t2));

            // Add vertices for each segment
            vertex.method_22918(matrix, (float) p1.field_1352, (float) p1.field_1351, (float) p1.field_1350).method_22915(r, g, b, a);
            vertex.method_22918(matrix, (float) p2.field_1352, (float) p2.field_1351, (float) p2.field_1350).method_22915(r, g, b, a);
        }
    }




    @Override
    public class_2960 method_3931(TridentTPentity entity) {
        return TEXTURE;
    }
}
