/*
 * Block display entity that adds its own tracked block-state value and, on the client, sprays two
 * kinds of particles around itself every tick. Each tick it picks five positions in a 2-by-2
 * square just above the entity and spawns both particle kinds at each, drifting outward from the
 * centre.
 */
package DANN.dbm_mod.entitys;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_5819;
import net.minecraft.class_8113;

public class TrapBlockDisplay extends class_8113.class_8115 {

    /**
     * Tracked key registered against this class, separate from any block state the display
     * superclass keeps; method_5693 gives it its default.
     */
    private static final class_2940<class_2680> BLOCK_STATE = class_2945.method_12791(TrapBlockDisplay.class, class_2943.field_13312);

    /**
     * Accepts any entity type, which matches the TrapBlockDisplay::new factory that ModEntitys
     * registers for TRAP.
     */
    public TrapBlockDisplay(class_1299<?> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Superclass keys are defined first, then the new key is added with the default state of a
        // vanilla block.
        super.method_5693(builder);
        builder.method_56912(BLOCK_STATE, class_2246.field_10124.method_9564());
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Spawn particles around the entity
        class_243 center = this.method_19538().method_1031(0, 0.2, 0); // Center particles around the displayed block
        class_1937 world = this.method_37908();

        if (world.field_9236) { // Only on client side
            // Number of particles and radius for spread
            int particleCount = 5;
            double radius = 1.0;

            class_5819 random = world.method_8409();
            for (int i = 0; i < particleCount; i++) {
                // Calculate random offset within the radius
                double offsetX = (random.method_43058() - 0.5) * 2.0 * radius;
                double offsetY = random.method_43058() * 0.2; // Slightly above the block
                double offsetZ = (random.method_43058() - 0.5) * 2.0 * radius;

                // Particle position
                double particleX = center.field_1352 + offsetX;
                double particleY = center.field_1351 + offsetY;
                double particleZ = center.field_1350 + offsetZ;

                // Particle velocity (small movement outward)
                class_243 velocity = new class_243(particleX - center.field_1352, particleY - center.field_1351, particleZ - center.field_1350)
                        .method_1029()
                        .method_1021(0.05);

                // Spawn the particle
                world.method_8406(class_2398.field_11246,
                        particleX, particleY, particleZ,
                        velocity.field_1352, velocity.field_1351, velocity.field_1350);
                // Two particles share each position and velocity, so ten are spawned per tick.
                world.method_8406(class_2398.field_38002,
                        particleX, particleY, particleZ,
                        velocity.field_1352, velocity.field_1351, velocity.field_1350);
            }
        }

    }
}
