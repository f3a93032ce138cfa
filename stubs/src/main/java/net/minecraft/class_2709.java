// Stand-in for Minecraft 1.21.1 PositionFlag: which teleport coordinates the client takes as
// relative; the server places the entity at the given position either way.
package net.minecraft;

import java.util.EnumSet;
import java.util.Set;

public enum class_2709 {
    field_12400,
    field_12398,
    field_12403,
    field_12401,
    field_12397;

    public static final Set<class_2709> field_40710 = Set.copyOf(EnumSet.allOf(class_2709.class));

    public static Set<class_2709> method_11744(int mask) {
        Set<class_2709> set = EnumSet.noneOf(class_2709.class);
        for (class_2709 flag : values()) {
            if ((mask & 1 << flag.ordinal()) != 0) {
                set.add(flag);
            }
        }
        return set;
    }
}
