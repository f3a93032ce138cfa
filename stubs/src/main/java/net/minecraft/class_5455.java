// Stand-in for Minecraft 1.21.1 DynamicRegistryManager: the world's data registries (damage types).
package net.minecraft;

public class class_5455 {
    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        if (key.id().equals(class_7924.field_42534.id())) {
            return (class_2378<E>) (class_2378<?>) class_7923.standInDamageTypes;
        }
        throw new IllegalStateException("Missing registry " + key.id());
    }
}
