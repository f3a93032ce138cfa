/*
 * Defines a client particle built on class_4003, plus a Factory that creates it and attaches a
 * shared class_4002 sprite set. Each particle starts with the spawn position and velocity and sets
 * field_3847 to 100. On every method_3070 update, it takes 0.2 from field_3869 after the parent's
 * update has run. The Factory ignores its class_2400 parameters and forwards only world, position
 * and velocity.
 */
package DANN.dbm_mod.client.particles;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class SlimeParticle extends class_4003 {
    protected SlimeParticle(class_638 world, double x, double y, double z,
                            double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        // These are assigned after super, so they replace whatever the parent constructor set.
        this.field_17867 = 0.1F;
        this.field_3847 = 100;          // tempo de vida em ticks
        // The raw spawn velocity is passed to method_34753 after the parent constructor has
        // finished.
        this.method_34753(velocityX, velocityY, velocityZ);
    }

    @Override
    public void method_3070() {
        // The parent update runs first, so the subtraction below is applied on top of it.
        super.method_3070();
        // Simula "efeito de gravidade"
        this.field_3869 -= 0.2D; // desce com gravidade leve
    }

    @Override
    public class_3999 method_18122() {
        // Returns a fixed class_3999 constant, the same for every instance.
        return class_3999.field_17829;
    }

    // Factory para registrar no client
    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        /**
         * Supplied when the factory is created and shared by every particle this factory makes.
         */
        private final class_4002 sprites;

        public Factory(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Nullable
        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world,
                                     double x, double y, double z,
                                     double velocityX, double velocityY, double velocityZ) {
            var particle = new SlimeParticle(world, x, y, z, velocityX, velocityY, velocityZ);
            // The sprites are attached before the particle is returned, so the caller never
            // receives one without them.
            particle.method_18140(this.sprites);
            return particle;
        }
    }
}
