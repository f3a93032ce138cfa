/*
 * Client-only renderer for KnockSlimeEntity that adds no drawing of its own; both constructors
 * pass straight to the parent, one with explicit scale and lit arguments.
 */
package DANN.dbm_mod.entity.renderer;

import DANN.dbm_mod.entitys.KnockSlimeEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5617;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class KnockSlimeRenderer extends class_953<KnockSlimeEntity> {

    public KnockSlimeRenderer(class_5617.class_5618 ctx, float scale, boolean lit) {
        super(ctx, scale, lit);
    }
    public KnockSlimeRenderer(class_5617.class_5618 context) {
        super(context);
    }


}
