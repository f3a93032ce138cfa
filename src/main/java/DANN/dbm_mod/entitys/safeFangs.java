/*
 * Evoker-fang variant whose tick replaces the inherited one without calling it. On the server it
 * signals the attack to clients once, plays a sound unless silent, counts ticksLeft down and
 * discards itself. On the client it spawns a particle burst when ticksLeft reaches 14, but only
 * while playingAnimation is set.
 */
package DANN.dbm_mod.entitys;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1669;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3417;

import org.jetbrains.annotations.Nullable;

public class safeFangs extends class_1669 {

    private int warmup;
    private boolean startedAttack;
    private int ticksLeft;
    private boolean playingAnimation;
    @Nullable
    private class_1309 owner;
    @Nullable
    private UUID ownerUuid;

    /**
     * ticksLeft is the lifetime in server ticks; warmup starts at 0, so the attack begins on the
     * first server tick.
     */
    public safeFangs(class_1299<? extends class_1669> entityType, class_1937 world, int ticksLeft) {
        super(entityType, world);
        this.ticksLeft = ticksLeft;
    }

    public void method_5773() {
        if (this.method_37908().field_9236) {
            if (this.playingAnimation) {
                // On the client ticksLeft is counted down separately and only times the particle
                // burst.
                --this.ticksLeft;
                if (this.ticksLeft == 14) {
                    for(int i = 0; i < 12; ++i) {
                        // Spawns 12 particles within half the entity width horizontally and 1.05
                        // to 2.05 above its feet, moving up 0.3 to 0.6 and sideways up to 0.3.
                        double x = this.method_23317() + (this.field_5974.method_43058() * 2.0 - 1.0) * this.method_17681() * 0.5;
                        double y = this.method_23318() + 0.05 + this.field_5974.method_43058();
                        double z = this.method_23321() + (this.field_5974.method_43058() * 2.0 - 1.0) * this.method_17681() * 0.5;
                        double velocityX = (this.field_5974.method_43058() * 2.0 - 1.0) * 0.3;
                        double velocityY = 0.3 + this.field_5974.method_43058() * 0.3;
                        double velocityZ = (this.field_5974.method_43058() * 2.0 - 1.0) * 0.3;
                        this.method_37908().method_8406(class_2398.field_11205, x, y + 1.0, z, velocityX, velocityY, velocityZ);
                    }
                }
            }
        } else if (--this.warmup < 0) {
            if (!this.startedAttack) {
                // Entity status 4 is sent to clients once, guarded by startedAttack.
                this.method_37908().method_8421(this, (byte) 4);
                this.startedAttack = true;
                if (!this.method_5701()) {
                    // Plays in the fang's own sound category with pitch from 0.85 to 1.05.
                    this.method_37908()
                            .method_8486(
                                    this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14692, this.method_5634(), 1.0F, this.field_5974.method_43057() * 0.2F + 0.85F, false
                            );
                }
            }

            // Pre-decrement: starting from ticksLeft 22 the count reaches -1, and the entity is
            // discarded, on the 23rd server tick.
            if (--this.ticksLeft < 0) {
                this.method_31472();
            }
        }
    }

    @Nullable
    public class_1297 method_24921() {
        // Reports as owner whatever the inherited method_7470 returns.
        return super.method_7470();
    }
}
