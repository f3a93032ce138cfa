/*
 * A status effect type with a fixed category and color value.
 */
package DANN.dbm_mod.effects;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class MolinEffect extends class_1291 {
    protected  MolinEffect() {
        super(class_4081.field_18272, 6950317);
    }

}
