/*
 * A thrown knife that starts held still and flies only after release(). The synced FROZEN flag,
 * true from creation, makes method_5773 zero the velocity and skip the parent tick. release()
 * clears that flag and launches the knife at speed 2 toward its player owner's aim or along its
 * own facing. In flight it faces its velocity, deals 2 damage to any entity but its owner, and is
 * marked stuck by a short forward ray or a block hit, after which a countdown removes it. The
 * rotation and spin fields are filled by KnifeEntityRenderer.
 */
package DANN.dbm_mod.entitys;

import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2388;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

public class KnifeEntity extends class_1667 {
    /**
     * Registered with default true in method_5693, so a new knife stays held until
     * setFrozen(false); method_32314 returns it.
     */
    private static final class_2940<Boolean> FROZEN = class_2945.method_12791(KnifeEntity.class, class_2943.field_13323);

    private int Time = 5;
    /**
     * Set each tick to the inverse of FROZEN; the renderer spins the knife while this is false and
     * holds a captured spin once it is true.
     */
    public boolean StopRot = false;
    /**
     * Recomputed each tick as true whenever the player owner's method_5715 is false, and kept as
     * is with no owner. When true, release() uses the knife's facing instead of the owner's aim.
     */
    public boolean StopMove = false;



    public KnifeEntity(class_1299<? extends class_1667> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(FROZEN, true);
    }

    protected void method_56990() {
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();
        // The parent handler is never called, so only this reset of field_6008 and the 2 damage
        // happen.
        entity.field_6008 = 0;
        entity.method_5643(entity.method_48923().method_48803(this, this.method_24921()), 2);
        // Not removed at once: removetime 0 makes method_5773 remove the knife on the first tick
        // stuckInBlock is true.
        removetime = 0;
    }

    /**
     * Only a player owner can be excluded, since method_24921 returns null for any other.
     */
    protected boolean method_26958(class_1297 entity) {
        return entity != this.method_24921();
    }

    /**
     * Points the knife along its velocity; for example, velocity (1, 0, 1) gives yaw 45, pitch 0.
     * Zero velocity is skipped so the rotation is left as it was.
     */
    protected void method_26962() {
        if (!method_18798().equals(class_243.field_1353)) {
            class_243 velocity = this.method_18798();
            float yaw = (float) Math.toDegrees(Math.atan2(velocity.field_1352, velocity.field_1350));
            float pitch = (float) Math.toDegrees(Math.atan2(velocity.field_1351, Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350)));
            super.method_5710(yaw, pitch);
        }
    }
    /**
     * Stuck ticks before removal: 105 by default, 150 after method_24920, 0 after an entity hit.
     */
    private int removetime = 105;

    public boolean stuckInBlock = false;


    /**
     * Acts only when field_9236 is true and never calls the parent handler; on the server,
     * sticking comes from the ray test in method_5773 without touching removetime.
     */
    protected void method_24920(class_3965 blockHitResult) {
        class_1937 world = this.method_37908();
        if (world.field_9236) {
            class_2680 blockState = world.method_8320(blockHitResult.method_17777());
            class_2350 face = blockHitResult.method_17780();

            Random random = new Random();

            int particleCount = 10; // Adjust this for more/less particles
            for (int i = 0; i < particleCount; i++) {
                // Get the block's position and the face where the particle spawns
                class_243 basePos = class_243.method_24954(blockHitResult.method_17777()).method_1031(0.5, 0.5, 0.5);

                // Random offset around the block centre to spread the particles
                double offsetX = (random.nextDouble() - 0.5) * 0.8;  // Random offset along X axis
                double offsetY = (random.nextDouble() - 0.5) * 0.8;  // Random offset along Y axis
                double offsetZ = (random.nextDouble() - 0.5) * 0.8;  // Random offset along Z axis

                // Base is the block centre plus up to 0.4 per axis, then pushed 0.5 along the face
                // normal, which is also the direction the particle moves at 0.5, e.g. (0, 0.5, 0)
                // for an upward face.
                class_243 pos = basePos.method_1019(new class_243(offsetX, offsetY, offsetZ));

                // Offset particle along the normal of the face (spawn outward direction)
                pos = pos.method_1019(class_243.method_24954(face.method_10163()).method_1021(0.5));

                // Set particle velocity to move in the direction of the face normal
                class_243 particleVelocity = class_243.method_24954(face.method_10163()).method_1021(0.5);

                // Spawn the particle with the calculated position and velocity
                world.method_8406(new class_2388(class_2398.field_11217, blockState),
                        pos.field_1352, pos.field_1351, pos.field_1350,
                        particleVelocity.field_1352, particleVelocity.field_1351, particleVelocity.field_1350);
            }
            removetime = 150;
            stuckInBlock = true;
        }
    }



    protected class_3414 method_7440() {
        return class_3417.field_26979;
    }

    @Override
    public void method_5773() {
        this.field_7572 = class_1665.class_1666.field_7592;

        // Checked in every state; the rest of the tick still runs after removal is requested.
        if (this.field_6012 > 400) {
            this.method_5650(class_1297.class_5529.field_26999);
        }

        // Check if the knife hits a block before moving
        if (!this.method_32314() && !this.method_37908().field_9236) {
            class_243 dir = this.method_5828(1.0F);
            // The ray reaches half the speed along the facing: at speed 2 it tests the next 1
            // block before the parent movement runs.
            class_243 nextPos = this.method_19538().method_1019(dir.method_1021(this.method_18798().method_1033()).method_1021(0.5));

            class_3965 hitResult = this.method_37908().method_17742(
                    new class_3959(this.method_19538(), nextPos, class_3959.class_3960.field_17558,
                            class_3959.class_242.field_1348, this));

            if (hitResult.method_17783() == class_239.class_240.field_1332) {
                this.method_18799(class_243.field_1353); // Freeze movement
                stuckInBlock = true;
            }
        }

        this.StopRot = !this.method_32314();
        if (this.method_24921() instanceof class_1657) {
            this.StopMove = !method_24921().method_5715();
        }
        // Counts down only while stuck and removes the knife on the tick it reaches 0, or at once
        // when a hit has already set it to 0. The >= 0 guard stops it decrementing past -1.
        if (removetime >= 0 && stuckInBlock) {

            removetime--;
            if (removetime <= 0) {
                this.method_5650(class_1297.class_5529.field_26999);
            }

        }

        // While held, velocity is zeroed, the current rotation is re-applied and the parent tick
        // is skipped, so no parent movement runs.
        if (this.method_32314()) {
                this.method_18799(class_243.field_1353);
                super.method_5710(this.method_36454(), this.method_36455());
        } else {
            this.method_26962();

            super.method_5773();
        }
    }





    public void release() {
        this.setFrozen(false);
        if (this.method_24921() instanceof class_1657 && !StopMove) {
            // Direction from the knife to the point the owner's 50-block ray finds, normalized and
            // doubled: knife at (0,0,0) and hit at (0,0,10) give velocity (0,0,2).
            class_239 hit = this.method_24921().method_5745(50.0, 1.0F, false);
            class_243 direction = hit.method_17784().method_1020(this.method_19538()).method_1029();
            this.method_18799(direction.method_1021(2.0));
        } else {
            class_243 dir = this.method_5828(1.0F);
            this.method_18799(dir.method_1021(2.0));
        }

        System.out.println("Frozen" + this.method_32314());
    }

    @Override
    @Nullable
    public class_1297 method_24921() {
        class_1297 owner = super.method_24921();
        // Non-player owners read as null here, and so for every call in this class and in
        // KnifeEntityRenderer.
        return owner instanceof class_1657 ? owner : null;
    }




    public boolean method_32314() {
        return this.field_6011.method_12789(FROZEN);
    }

    public void setFrozen(boolean frozen) {
        System.out.println("FROZEN" + frozen);
        this.field_6011.method_12778(FROZEN, frozen);
    }

    public void setStopMove(boolean move) {
        StopMove = move;
    }

    public boolean getStopMove() {
        return StopMove;
    }

    /**
     * Plain fields, not synced and null until freezeRotation; KnifeEntityRenderer sets them on the
     * first frame the knife stops or sticks.
     */
    private Float frozenYaw = null;
    private Float frozenPitch = null;

    public void freezeRotation(float yaw, float pitch) {
        this.frozenYaw = yaw;
        this.frozenPitch = pitch;
    }

    public Float getFrozenYaw() {
        return frozenYaw;
    }

    public Float getFrozenPitch() {
        return frozenPitch;
    }

    public boolean hasFrozenRotation() {
        return frozenYaw != null && frozenPitch != null;
    }

    private Float frozenSpinYaw = null;
    private Float frozenSpinPitch = null;

    public void freezeSpin(float yaw, float pitch) {
        this.frozenSpinYaw = yaw;
        this.frozenSpinPitch = pitch;
    }

    public boolean hasFrozenSpin() {
        return frozenSpinYaw != null && frozenSpinPitch != null;
    }

    /**
     * Unboxes the Float, so calling before freezeSpin throws NullPointerException; check
     * hasFrozenSpin first.
     */
    public float getFrozenSpinYaw() {
        return frozenSpinYaw;
    }

    public float getFrozenSpinPitch() {
        return frozenSpinPitch;
    }

}
