// Stand-in for Minecraft 1.21.1 Random: a seeded random source, so runs repeat.
package net.minecraft;

/**
 * Minecraft's Random declares many more methods than the three here.
 */
public interface class_5819 {
    float method_43057();

    double method_43058();

    double method_43059();

    static class_5819 standInSeeded(long seed) {
        java.util.Random random = new java.util.Random(seed);
        return new class_5819() {
            @Override
            public float method_43057() {
                return random.nextFloat();
            }

            @Override
            public double method_43058() {
                return random.nextDouble();
            }

            @Override
            public double method_43059() {
                return random.nextGaussian();
            }
        };
    }
}
