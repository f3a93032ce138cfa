/*
 * Arrow-type projectile that lodges in a block, then for 200 server ticks spawns particles in a
 * growing sphere that stops at walls, then plays a sound and removes itself. method_24920 lodges
 * it and sets Active. Each tick on the server, method_5773 checks Active, grows currentRadius by
 * growSpeed up to 7, and traces from the block it sits in to each cell in range before spawning a
 * particle there. Entity hits do nothing. The frozen rotation is only stored and read back through
 * its getters.
 */
package DANN.dbm_mod.entitys;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class SmokeEntity extends class_1665 {

    /**
     * Set only by a block hit; until then the tick skips the sphere and the lifetime count.
     */
    public boolean Active;

    /**
     * Counts server ticks spent active; reaching 200 ends the entity.
     */
    int tick;

    // Sticks in the block like an arrow and starts emitting smoke.
    @Override
    protected void method_24920(class_3965 blockHitResult) {
        Active = true;

        // Velocity becomes the vector from the current position to the exact impact point.
        class_243 toHit = blockHitResult.method_17784().method_1023(this.method_23317(), this.method_23318(), this.method_23321());
        this.method_18799(toHit);
        class_243 backOff = toHit.method_1029().method_1021(0.05F);
        // Backs the position off 0.05 along that vector, leaving the projectile just outside the
        // block face.
        this.method_23327(this.method_23317() - backOff.field_1352, this.method_23318() - backOff.field_1351, this.method_23321() - backOff.field_1350);
        this.method_7444(class_3417.field_21868);
        this.method_5783(this.method_20011(), 1.0F, 1.2F / (this.field_5974.method_43057() * 0.2F + 0.9F));
        // Marks it as lodged and sets the shake counter to 7; the superclass block-hit handling is
        // not called.
        this.field_7588 = true;
        this.field_7574 = 7;
    }

    /**
     * Entity hits are ignored, so this projectile deals no damage.
     */
    @Override
    protected void method_7454(class_3966 entityHitResult) {}

    @Override
    protected class_1799 method_57314() {
        return null;
    }

    protected SmokeEntity(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Thrown form, built from the owner and the stack it came from, with a fresh stack of a fixed
     * vanilla item as the second stack argument.
     */
    public SmokeEntity(class_1309 owner, class_1937 world, class_1799 stack) {
        super(ModEntitys.SMOKE_ENTITY, owner, world, stack, new class_1799(class_1802.field_8814));
    }

    float currentRadius = 0;

    float growSpeed = 0.5F;

    float frozenPitch;
    float frozenYaw;
    boolean frozen;

    @Override
    public void method_5773() {
        // Overwrites the pickup permission at the start of every tick, so whatever was set at
        // spawn does not last.
        field_7572 = class_1665.class_1666.field_7592;
        class_1937 world = this.method_37908();
        if (!world.method_8608() && Active) {
            class_3218 Sworld = (class_3218) world;

            class_2338 center = this.method_24515();
            int MaxRadius = 7;

            // Increment the current radius until it reaches the specified range.
            currentRadius += growSpeed;
            // Grows 0.5 per active tick and hits the cap of 7 after 14 ticks; after that the
            // sphere stays at full size.
            if (currentRadius > MaxRadius) {
                currentRadius = MaxRadius;
            }

            // Iterate over the cube bounding the current radius.
            for (int x = -MaxRadius; x < MaxRadius; x++) {
                for (int y = -MaxRadius; y < MaxRadius; y++) {
                    for (int z = -MaxRadius; z < MaxRadius; z++) {
                        double dist = Math.sqrt(x * x + y * y + z * z);
                        if (dist <= currentRadius) {
                            class_2338 pos = center.method_10069(x, y, z);
                            // Ray from the lodged block's centre to the cell's centre against
                            // collision shapes, ignoring fluids; a block hit means a wall lies
                            // between, so that cell gets no particle.
                            class_3959 raycastContext = new class_3959(
                                    center.method_46558(),
                                    pos.method_46558(),
                                    class_3959.class_3960.field_17558,
                                    class_3959.class_242.field_1348,
                                    this
                            );
                            class_3965 hitResult = world.method_17742(raycastContext);
                            if (hitResult.method_17783() != class_239.class_240.field_1332) {
                                // One particle per reachable cell, placed at the cell's minimum
                                // corner rather than its centre, jittered 0.2 with zero speed.
                                Sworld.method_14199(class_2398.field_11233,
                                        pos.method_10263(),
                                        pos.method_10264(),
                                        pos.method_10260(),
                                        1,
                                        0.2, 0.2, 0.2,
                                        0.0);
                            }
                        }
                    }
                }
            }

            int lifetime = 200;

            // Only active server ticks count, so the 200-tick lifetime starts at the block hit.
            tick++;
            if (tick >= lifetime) {
                Sworld.method_8396(
                        null,
                        center,
                        class_3417.field_19198,
                        class_3419.field_15248,
                        0.75F,
                        0.6F + Sworld.field_9229.method_43057() * 0.8F
                );
                this.method_5650(class_1297.class_5529.field_26999);
            }
        }
        // The superclass tick runs after the custom work, on both sides and in every state.
        super.method_5773();
    }

    /**
     * Stores a fixed rotation. isFrozen reports whether one has been set.
     */
    public void FreezeRot(float yaw, float pitch) {
        this.frozenPitch = pitch;
        this.frozenYaw = yaw;
        this.frozen = true;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public float getFrozenPitch() {
        return frozenPitch;
    }

    public float getFrozenYaw() {
        return frozenYaw;
    }
}
