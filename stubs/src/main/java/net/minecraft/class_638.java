// Stand-in for Minecraft 1.21.1 ClientWorld: the client's world, sharing the server's blocks; its
// particles are created through their factories and ticked.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import standin.Out;

public class class_638 extends class_1937 {
    private final List<class_703> particles = new ArrayList<>();

    public class_638(Map<class_2338, class_2680> blocks) {
        super(true, blocks);
    }

    @Override
    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        Out.particle("client " + class_7923.field_41180.method_10221(effect.method_10295()), 1);
        standInAddParticle(effect, x, y, z, vx, vy, vz);
    }

    /** Stand-in helper: a particle that reached this world, created when its type has a factory. */
    public void standInAddParticle(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        class_703 particle = ParticleFactoryRegistry.getInstance().standInCreate(effect, this, x, y, z, vx, vy, vz);
        if (particle != null) {
            particles.add(particle);
        }
    }

    public List<class_703> standInParticles() {
        return particles;
    }

    /** Stand-in helper: the client entities' and particles' tick. */
    public void standInTick() {
        standInTickEntities();
        for (class_703 particle : List.copyOf(particles)) {
            particle.method_3070();
        }
        particles.removeIf(p -> !p.standInAlive());
    }
}
