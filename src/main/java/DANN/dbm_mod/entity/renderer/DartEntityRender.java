/*
 * Client-only renderer for DartProjectileEntity that keeps its parent's drawing and only supplies
 * the texture.
 */
package DANN.dbm_mod.entity.renderer;

import DANN.dbm_mod.entitys.DartProjectileEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_876;

@Environment(EnvType.CLIENT)
public class DartEntityRender extends class_876<DartProjectileEntity> {
    private static final class_2960 DART_TEX = class_2960.method_60655("untitled", "textures/entity/dart_tex.png");

    public DartEntityRender(class_5617.class_5618 context) {
        super(context);
    }

    /**
     * Every dart gets the one identifier built once in DART_TEX, in the "untitled" namespace.
     */
    public class_2960 method_3931(DartProjectileEntity entity) {
        return DART_TEX;
    }


}
