// Stand-in for Minecraft 1.21.1 CommandRegistryAccess: lets arguments look up registered items.
package net.minecraft;

public interface class_7157 {
    static class_7157 standInOf() {
        return new class_7157() {
        };
    }

    default class_1792 standInItem(class_2960 id) {
        return class_7923.field_41178.method_10223(id);
    }
}
