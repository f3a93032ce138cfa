// Stand-in for Minecraft 1.21.1 ParticleTextureSheet: how a particle is batched, by name.
package net.minecraft;

public final class class_3999 {
    public static final class_3999 field_17829 = new class_3999("PARTICLE_SHEET_TRANSLUCENT");
    private final String name;

    private class_3999(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
