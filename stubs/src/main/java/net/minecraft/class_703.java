// Stand-in for Minecraft 1.21.1 Particle: a client particle with position, velocity and age; tick moves it, ages it and ends it at maxAge.
package net.minecraft;

public abstract class class_703 {
    protected double x, y, z;
    protected double velocityX, field_3869, velocityZ;
    protected int age;
    /** Stand-in default life; subclasses set their own. */
    protected int field_3847 = 20;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        method_34753(velocityX, velocityY, velocityZ);
    }

    public void method_3070() {
        if (dead) return;
        x += velocityX;
        y += field_3869;
        z += velocityZ;
        if (++age >= field_3847) dead = true;
    }

    public void method_34753(double velocityX, double velocityY, double velocityZ) {
        this.velocityX = velocityX;
        this.field_3869 = velocityY;
        this.velocityZ = velocityZ;
    }

    public abstract class_3999 method_18122();

    /** Stand-in: false once the particle has reached its max age. */
    public boolean standInAlive() {
        return !dead;
    }

    @Override
    public String toString() {
        return String.format("%s at %.2f %.2f %.2f age %d/%d", getClass().getSimpleName(), x, y, z, age, field_3847);
    }
}
