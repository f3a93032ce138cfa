/*
 * Defines a tag key named dbm_mod:pull over class_1792 entries; which entries belong is set by tag
 * data, not here.
 */
package DANN.dbm_mod.Tags;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModTags {
    public static final class_6862<class_1792> PULL = class_6862.method_40092(class_7924.field_41197,
            class_2960.method_60655("dbm_mod", "pull"));
}
