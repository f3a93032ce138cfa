/*
 * A thin, non-solid block that must sit on a solid top face, counts down a lifetime kept in its
 * block state, puffs particles and then removes itself. Each scheduled run lowers the count and
 * may spawn particles. It then writes either the new state or air, and queues its next run five
 * ticks later.
 */
package DANN.dbm_mod.blocks;

import DANN.dbm_mod.particles.ModParticles;

import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class SlimeOverBlock extends class_2248 {

    /**
     * The lifetime ranges from 0 to 200, and new blocks start at 200 through the default state set
     * in the constructor.
     */
    public static final class_2758 LIFETIME = class_2758.method_11867("lifetime", 0, 200);

    public SlimeOverBlock(class_4970.class_2251 settings) {
        super(settings.method_9640());
        // This works only because method_9515 adds LIFETIME to the state definition; a state
        // without that property cannot take a value for it.
        this.method_9590(this.field_10647.method_11664().method_11657(LIFETIME, 200));
    }

    private static final class_265 DOWN_SHAPE = class_2248.method_9541(0, 0, 0, 16, 1, 16);

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Placement needs the block below to have a full solid face pointing up at this block.
        class_2338 below = pos.method_10074();
        class_2680 blockbelow = world.method_8320(below);
        return blockbelow.method_26206(world, below, class_2350.field_11036);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(LIFETIME);
    }

    /**
     * The lifetime drops by one each run and is stored while the block stays. Removal comes from
     * the 5% roll, or from a stored value of 1 or less.
     */
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int life = state.method_11654(LIFETIME);
        if (random.method_43057() < 0.40) {
            world.method_14199(
                    ModParticles.SLIME_PARTICLE,
                    pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
                    5,
                    0.2, 0.8, 0.2,
                    0.1);
        }

        // Starting at 200 and never hit by the 5% roll, the block lasts 200 runs, which at five
        // ticks apart is about 1000 ticks.
        life -= 1;

        if (random.method_43057() < 0.05 || life <= 0) {
            // Flag 3 notifies neighbours and sends the change to clients; air takes the block's
            // place.
            world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        } else {
            world.method_8652(pos, state.method_11657(LIFETIME, life), 3);
        }

        // Each run queues the next one, so once started the countdown keeps going with no outside
        // calls.
        world.method_39279(pos, this, 5);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The outline is only the bottom one-pixel layer, 16x1x16 in sixteenths of a block.
        return class_259.method_17786(DOWN_SHAPE);
    }
}
