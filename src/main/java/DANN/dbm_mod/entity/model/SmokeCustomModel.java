/*
 * A client-only model for SmokeEntity. getTexturedModelData describes a part tree of one root
 * part, "bone", holding two boxes plus three rotated child parts on a 32x32 texture. The
 * constructor looks up "bone" in the baked root, so that name must match the tree. Rendering draws
 * that part with its children. The animation hook is empty, so the model never moves.
 */
package DANN.dbm_mod.entity.model;

import DANN.dbm_mod.entitys.SmokeEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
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
public class SmokeCustomModel extends class_583<SmokeEntity> {
	private final class_630 bone;
	public SmokeCustomModel(class_630 root) {
		// The lookup name must equal the one used in getTexturedModelData, or no matching part is
		// found.
		this.bone = root.method_32086("bone");
	}
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		// Two boxes share the pivot (8, 24, -8). Each UV offset such as (0, 19) is where that
		// box's texture starts on the 32x32 sheet.
		class_5610 bone = modelPartData.method_32117("bone", class_5606.method_32108().method_32101(0, 0).method_32098(-12.0F, -10.0F, 4.0F, 8.0F, 11.0F, 8.0F, new class_5605(0.0F))
		.method_32101(0, 19).method_32098(-11.0F, -13.0F, 6.0F, 6.0F, 5.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(8.0F, 24.0F, -8.0F));

		// The three children have no boxes of their own beyond these and differ only by pivot and
		// X rotation in radians, e.g. 0.1309 is about 7.5 degrees and -0.5672 about -32.5 degrees.
		bone.method_32117("cube_r1", class_5606.method_32108().method_32101(21, 19).method_32098(-1.0F, -0.75F, 0.5F, 2.0F, 6.0F, 0.0F, new class_5605(0.0F)), class_5603.method_32091(-8.0F, -12.5F, 1.0F, 0.1309F, 0.0F, 0.0F));

		bone.method_32117("cube_r2", class_5606.method_32108().method_32101(19, 20).method_32098(-1.0F, 0.5F, -3.25F, 2.0F, 0.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32091(-8.0F, -15.25F, 3.75F, 0.6109F, 0.0F, 0.0F));

		bone.method_32117("cube_r3", class_5606.method_32108().method_32101(1, 19).method_32098(-1.0F, -0.5F, -3.75F, 2.0F, 1.0F, 7.0F, new class_5605(0.0F)), class_5603.method_32091(-8.0F, -13.0F, 7.75F, -0.5672F, 0.0F, 0.0F));
		// The 32x32 texture size must cover every UV offset plus box size used above.
		return class_5607.method_32110(modelData, 32, 32);
	}
	@Override
	public void method_2819(SmokeEntity entity, float limbAngle, float limbDistance, 
						  float animationProgress, float headYaw, float headPitch) {
	}
	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
		// Rendering the root part also draws its three children.
		bone.method_22699(matrices, vertices, light, overlay, color);
	}
}
