// Stand-in for Fabric API ParticleFactoryRegistry: keeps a particle factory per particle type, each made with its sprite provider.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public interface ParticleFactoryRegistry {
    static ParticleFactoryRegistry getInstance() {
        return StandInRegistry.INSTANCE;
    }

    <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor);

    /** Stand-in: a client particle for the effect, or null when its type has no factory. */
    class_703 standInCreate(class_2394 effect, class_638 world, double x, double y, double z, double vx, double vy, double vz);

    @FunctionalInterface
    interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(FabricSpriteProvider provider);
    }

    /** Stand-in: the registry behind getInstance. */
    final class StandInRegistry implements ParticleFactoryRegistry {
        private static final StandInRegistry INSTANCE = new StandInRegistry();
        private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();

        private StandInRegistry() {
        }

        @Override
        public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor) {
            FabricSpriteProvider sprites = new FabricSpriteProvider() {
                @Override
                public String toString() {
                    return "sprites of " + type;
                }
            };
            // The factory is built at once with a provider that holds no sprites; Fabric API keeps
            // the pending factory and calls it once the particle manager has a sprite set for the
            // type.
            factories.put(type, constructor.create(sprites));
        }

        @Override
        @SuppressWarnings("unchecked")
        public class_703 standInCreate(class_2394 effect, class_638 world, double x, double y, double z, double vx, double vy, double vz) {
            class_707<class_2394> factory = (class_707<class_2394>) factories.get(effect.method_10295());
            return factory == null ? null : factory.method_3090(effect, world, x, y, z, vx, vy, vz);
        }
    }
}
