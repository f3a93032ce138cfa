/*
 * A client-only model usable with any entity type, built from a body part holding four boxes and
 * one child named "mirror". The constructor finds body in the root and mirror inside body, so
 * mirror must stay a child of body in getTexturedModelData. Rendering draws body, which carries
 * mirror with it. The animation hook is empty, so the pose stays fixed.
 */
package DANN.dbm_mod.entity.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class TridentTPCustomModel<T extends class_1297> extends class_583<T> {
	private final class_630 body;
	private final class_630 mirror;
	public TridentTPCustomModel(class_630 root) {
		this.body = root.method_32086("body");
		this.mirror = this.body.method_32086("mirror");
	}
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();

		// The body pivot is (0, -3, 0). The 25-tall box runs from y 2 to 27 below the short
		// crossbar at y 0 to 2.
		class_5610 body = modelPartData.method_32117("body", class_5606.method_32108()
				.method_32101(4, 0).method_32098(-1.5F, 0.0F, -0.5F, 3.0F, 2.0F, 1.0F, new class_5605(0.0F))
				.method_32101(0, 6).method_32098(-0.5F, 2.0F, -0.5F, 1.0F, 25.0F, 1.0F, new class_5605(0.0F))
				.method_32101(0, 0).method_32098(-0.5F, -4.0F, -0.5F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
				.method_32101(4, 3).method_32098(-2.5F, -3.0F, -0.5F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -3.0F, 0.0F));

		// The child pivot at y 27 plus its box start of -30 puts the box at y -3 to 1 in body
		// space, matching the box at x -2.5 to -1.5 but on the other side, at x 1.5 to 2.5.
		body.method_32117("mirror", class_5606.method_32108()
				.method_32101(4, 3).method_32096().method_32098(1.5F, -30.0F, -0.5F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(0.0F, 27.0F, 0.0F));
		return class_5607.method_32110(modelData, 32, 32);
	}
	@Override
	public void method_2819(class_1297 entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {

	}
	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
		body.method_22699(matrices, vertices, light, overlay, color);
	}
}
