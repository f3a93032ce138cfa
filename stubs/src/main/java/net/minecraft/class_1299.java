// Stand-in for Minecraft 1.21.1 EntityType: factory, size and id of a kind of entity.
package net.minecraft;

public class class_1299<T extends class_1297> implements class_5575<class_1297, T> {
    public static final class_1299<class_1669> field_6060 = vanilla("evoker_fangs", class_1669::new, 0.5F, 0.8F);
    public static final class_1299<class_1542> field_6052 = vanilla("item", class_1542::new, 0.25F, 0.25F);
    public static final class_1299<class_1657> field_6097 = vanilla("player", null, 0.6F, 1.8F);

    private final class_4049<T> factory;
    private final float width;
    private final float height;

    private class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends class_1297> class_1299<T> vanilla(String id, class_4049<T> factory, float w, float h) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", id), new class_1299<>(factory, w, h));
    }

    public T method_5883(class_1937 world) {
        return factory == null ? null : factory.create(this, world);
    }

    float standInWidth() {
        return width;
    }

    float standInHeight() {
        return height;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T method_31796(class_1297 entity) {
        return entity.method_5864() == this ? (T) entity : null;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41177.method_10221(this));
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        /**
         * The spawn group is dropped; Minecraft's builder keeps it as the built type's spawn
         * group.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> build() {
            return new class_1299<>(factory, width, height);
        }
    }
}
