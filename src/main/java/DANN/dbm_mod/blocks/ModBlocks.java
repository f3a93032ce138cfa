/*
 * Creates the slime overlay block and registers it as dbm_mod:slime_overlay when the class is
 * first loaded.
 */
package DANN.dbm_mod.blocks;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {

    public static final class_2248 SLIME_OVERLAY = register("slime_overlay",
            new SlimeOverBlock(
                    class_4970.class_2251.method_9637()
                            .method_22488()
                            .method_9634()
                            .method_9632(0.1f)
                            .method_23352(0.1f)
                            .method_23351(0.1f)
                            .method_9640()
                            .method_9626(class_2498.field_11545)));

    /**
     * Registers the block under the dbm_mod namespace and returns that same instance, so the
     * static field holds the registered block.
     */
    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("dbm_mod", name), block);
    }

    /**
     * Only prints. Calling it forces the class to load, which runs the static field's registration
     * before the block is used elsewhere.
     */
    public static void registerBlocks() {
        System.out.println("Registered Blocks");
    }
}
