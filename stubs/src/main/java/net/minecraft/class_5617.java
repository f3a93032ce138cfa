// Stand-in for Minecraft 1.21.1 EntityRendererFactory: makes a renderer from a context that builds registered models and prints items.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    class class_5618 {
        private final class_918 itemRenderer = new class_918();

        public class_630 method_32167(class_5601 layer) {
            return EntityModelLayerRegistry.standInModelData(layer).method_32109();
        }

        public class_918 method_32168() {
            return itemRenderer;
        }
    }
}
