// Stand-in for Minecraft 1.21.1 BillboardParticle: a camera-facing particle with a size.
package net.minecraft;

public abstract class class_3940 extends class_703 {
    protected float field_17867 = 0.1f;

    protected class_3940(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    protected class_3940(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }
}
