/*
 * Static particle helpers that spawn quantite particles, each aimed using a random point inside a
 * 6 by 4 by 6 box centred on center. explosionParticle sends every particle from center along the
 * direction from center to its sampled point. implosionParticle sends each particle from its
 * sampled point along the direction back to center. In both, the direction is normalised and
 * scaled by dist, and vel is passed as the last argument of method_14199.
 */
package DANN.dbm_mod.commands;

import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class QOL {
    public static void explosionParticle(class_3218 world, class_243 center, int quantite, class_2394 particle, float dist, float vel) {
        for (int i = 0; i < quantite; i++) {
            // method_43058 is subtracted from 0.5 and scaled, giving an x offset within plus or
            // minus 3 (a draw of 0.75 gives +1.5). y uses a factor of 4, so it stays within plus
            // or minus 2.
            double px = center.field_1352 + (world.field_9229.method_43058() - 0.5) * 6;
            double py = center.field_1351 + (world.field_9229.method_43058() - 0.5) * 4;
            double pz = center.field_1350 + (world.field_9229.method_43058() - 0.5) * 6;

            class_243 particlePos = new class_243(px, py, pz);
            // The sample minus center is normalised and then multiplied by dist. For an offset of
            // (3,0,4) the unit vector is (0.6,0,0.8), and dist 2 gives (1.2,0,1.6).
            class_243 velocity = particlePos.method_1020(center).method_1029().method_1021(dist);
            // Every particle is spawned at center with a count of 0. The three velocity components
            // go in the offset slots, and vel goes in the final slot.
            world.method_14199(
                    particle,
                    center.field_1352, center.field_1351, center.field_1350, 0,
                    velocity.field_1352,
                    velocity.field_1351,
                    velocity.field_1350,
                    vel);
        }
    }
    public static void implosionParticle(class_3218 world, class_243 center, int quantite, class_2394 particle, float dist, float vel){
        for (int i = 0; i < quantite; i++) {
            double px = center.field_1352 + (world.field_9229.method_43058() - 0.5) * 6;
            double py = center.field_1351 + (world.field_9229.method_43058() - 0.5) * 4;
            double pz = center.field_1350 + (world.field_9229.method_43058() - 0.5) * 6;

            class_243 particlePos = new class_243(px, py, pz);
            // The subtraction is reversed here: for a sample at offset (3,0,4) from center, the
            // direction is (-0.6,0,-0.8) before scaling by dist.
            class_243 velocity = center.method_1020(particlePos).method_1029().method_1021(dist);
            // Same sampling as explosionParticle, but each particle starts at its sampled point and
            // moves toward center.
            world.method_14199(
                    particle,
                    px, py, pz, 0,
                    velocity.field_1352,
                    velocity.field_1351,
                    velocity.field_1350,
                    vel);
        }
    }
}
