// Stand-in for Minecraft 1.21.1 RegistryEntry: a registered value, with its Reference form.
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public T comp_349() {
            return value;
        }

        /**
         * Gives only the key's id, unlike Minecraft's Reference, whose text shows both key and
         * value.
         */
        @Override
        public String toString() {
            return key.id().toString();
        }
    }
}
