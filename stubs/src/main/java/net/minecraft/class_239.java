// Stand-in for Minecraft 1.21.1 HitResult: where a ray or a projectile's step ended.
package net.minecraft;

public abstract class class_239 {
    protected final class_243 field_1329;

    protected class_239(class_243 pos) {
        this.field_1329 = pos;
    }

    public class_243 method_17784() {
        return field_1329;
    }

    public abstract class_240 method_17783();

    public enum class_240 {
        field_1333("MISS"),
        field_1332("BLOCK"),
        field_1331("ENTITY");

        private final String name;

        class_240(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
