// Stand-in for Minecraft 1.21.1 RegistryByteBuf: a packet buffer that knows the registries.
package net.minecraft;

public class class_9129 extends class_2540 {
    public class_9129(class_5455 registryManager) {
    }
}
