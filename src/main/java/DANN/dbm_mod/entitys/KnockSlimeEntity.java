/*
 * Thrown item projectile that, on the server, coats nearby ground with an overlay block when it
 * hits a block, knocks back an entity it hits, and removes itself in both cases. On a block hit it
 * scans a radius-2 sphere of cells beside the struck face. A cell gets the overlay only if it is
 * air, the block beneath has a solid top face, and a raycast from the exact impact point reaches
 * it. On an entity hit it replaces the target's velocity with a fixed-strength push away from the
 * projectile, tilted upward. Both hooks then call the superclass, which also runs on the client.
 */
package DANN.dbm_mod.entitys;

import DANN.dbm_mod.blocks.ModBlocks;
import DANN.dbm_mod.items.ModItems;
import DANN.dbm_mod.particles.ModParticles;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class KnockSlimeEntity extends class_3857 {

    public KnockSlimeEntity(class_1299<? extends KnockSlimeEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public KnockSlimeEntity(class_1937 world, class_1309 owner) {
        super(ModEntitys.KNOCKSLIME, owner, world);
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {

        // Placement, effects and removal happen only on the server, and the cast to the server
        // world below depends on this check.
        if (!this.method_37908().method_8608()) {
            class_3218 world = (class_3218) this.method_37908();
            class_2338 hitPos = blockHitResult.method_17777();

            class_2350 direction = blockHitResult.method_17780();
            // The scan is centred on the cell in front of the struck face, so hitting the top of a
            // block at y=64 centres it at y=65, in the air just above the surface.
            class_2338 centerPos = hitPos.method_10093(direction);

            int radius = 2;

            // Cover free spots on solid ground within the sphere that the impact point can see.
            for (int x = -radius; x <= radius; x++) {
                for (int y = -radius; y <= radius; y++) {
                    for (int z = -radius; z <= radius; z++) {
                        // Keeps offsets whose squared length is at most 4: the centre, 6 at
                        // distance 1, 12 at about 1.41, 8 at about 1.73 and 6 at distance 2, which
                        // makes 33 cells; (2,1,0) with 5 is left out.
                        if (x*x + y*y + z*z <= radius*radius) {
                            class_2338 pos = centerPos.method_10069(x, y, z);
                            class_2680 currentState = world.method_8320(pos);
                            // Skips solid cells and cells that already hold the overlay, so a
                            // repeated hit does not place it again.
                            if (!currentState.method_26215() || currentState.method_26204() == ModBlocks.SLIME_OVERLAY)
                                continue;
                            class_2338 belowPos = pos.method_10074();
                            class_2680 belowState = world.method_8320(belowPos);

                            // Traces from the precise hit location to the cell centre against
                            // block collision shapes and ignores fluids, so cells behind a wall
                            // are not coated.
                            class_3959 raycastContext = new class_3959(
                                    blockHitResult.method_17784(),
                                    pos.method_46558(),
                                    class_3959.class_3960.field_17558,
                                    class_3959.class_242.field_1348,
                                    this);
                            class_3965 hitResult = world.method_17742(raycastContext);

                            // All three must hold: the block below offers a full solid top face,
                            // it is not itself an overlay, and the ray reached the cell without
                            // striking a block.
                            boolean canPlace = belowState.method_26206(world, belowPos, class_2350.field_11036) && belowState.method_26204() != ModBlocks.SLIME_OVERLAY && hitResult.method_17783() != class_239.class_240.field_1332;
                            if (canPlace) {
                                class_2680 slime = ModBlocks.SLIME_OVERLAY.method_9564();

                                // Schedules a block tick for the overlay 5 ticks ahead, then
                                // places it with flags 3 so neighbours are updated and clients get
                                // the change.
                                world.method_39279(pos, slime.method_26204(), 5);
                                world.method_8652(pos, slime, 3);

                                world.method_14199(ModParticles.SLIME_PARTICLE,
                                        pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                                        5,
                                        0.5, 0.5, 0.5,
                                        0.1F);

                                // Each coated cell plays its own sound, with pitch varying
                                // randomly from 0.8 to 1.3.
                                world.method_8396(
                                        null,
                                        pos,
                                        class_3417.field_14788,
                                        class_3419.field_15248,
                                        0.65F,
                                        0.8F + world.field_9229.method_43057() * 0.5F
                                );
                            }
                        }
                    }
                }
            }

            // Discarded once the whole sphere is processed, even when no cell qualified.
            this.method_5650(class_1297.class_5529.field_26999);
        }

        super.method_24920(blockHitResult);

    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if (!this.method_37908().method_8608()) {
            class_3218 world = (class_3218) this.method_37908();
            class_1297 entity = entityHitResult.method_17782();

            // Direction from this projectile to the target, normalised, then lifted by 0.5 and
            // normalised again: a target due east gives (1,0.5,0), about (0.894,0.447,0), and
            // after scaling by 2.5 about (2.24,1.12,0).
            class_243 Dir = entity.method_19538().method_1020(this.method_19538()).method_1029();
            Dir = Dir.method_1031(0, .5, 0).method_1029();
            // Replaces the target's velocity instead of adding to it, so any motion it had is
            // lost.
            entity.method_18799(Dir.method_1021(2.5));

            // Flags the velocity as changed so the new motion is sent to clients.
            entity.field_6037 = true;

            world.method_14199(class_2398.field_11246,
                    this.method_19538().field_1352, this.method_19538().field_1351, this.method_19538().field_1350,
                    5,
                    .1F, .1F, .1F,
                    .1F);

            world.method_8396(
                    null,
                    method_24515(),
                    class_3417.field_14640,
                    class_3419.field_15248,
                    1,
                    0.8F + world.field_9229.method_43057() * 0.5F
            );

            this.method_5650(class_1297.class_5529.field_26999);
        }
        super.method_7454(entityHitResult);
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.ITEM_KNOCKSLIME;
    }

    @Override
    public class_1799 method_7495() {
        // Always returns a fresh stack of a fixed vanilla item, not the item from method_16942.
        return new class_1799(class_1802.field_8777);
    }
}
