/*
 * Registers a simple particle type named slime_particle in the untitled namespace when the class
 * is first initialized. The public no-argument registerParticles only prints, but calling it
 * forces that initialization.
 */
package DANN.dbm_mod.particles;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticles {
    public static final class_2400 SLIME_PARTICLE = registerParticles("slime_particle", FabricParticleTypes.simple(false));

    private static class_2400 registerParticles(String name, class_2400 particleType) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("untitled", name), particleType);
    }

    /**
     * Call once during mod setup so the static field above is registered.
     */
    public static void registerParticles() {
        System.out.println("Registered Particles");
    }
}
