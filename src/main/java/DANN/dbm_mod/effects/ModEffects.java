/*
 * Registers the molin effect under the untitled namespace when the class initialises.
 * registerEffects only prints a line, so calling it just forces that static registration.
 */
package DANN.dbm_mod.effects;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModEffects {
    public static final class_6880<class_1291> MOLIN = class_2378.method_47985(class_7923.field_41174,
            class_2960.method_60655("untitled", "molin"), new MolinEffect());

    public static void registerEffects() {
        System.out.println("REGISTER EFFECTS");
    }
}
