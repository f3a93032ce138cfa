// Stand-in for Fabric API EntityModelLayerRegistry: keeps the model data provider of each model layer.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
    private static final Map<class_5601, TexturedModelDataProvider> PROVIDERS = new HashMap<>();

    private EntityModelLayerRegistry() {
    }

    public static void registerModelLayer(class_5601 modelLayer, TexturedModelDataProvider provider) {
        PROVIDERS.put(modelLayer, provider);
    }

    /** Stand-in: the model data of a registered layer; an unknown layer is an error. */
    public static class_5607 standInModelData(class_5601 modelLayer) {
        TexturedModelDataProvider provider = PROVIDERS.get(modelLayer);
        if (provider == null) throw new IllegalArgumentException("No model for layer " + modelLayer);
        return provider.createModelData();
    }

    @FunctionalInterface
    public interface TexturedModelDataProvider {
        class_5607 createModelData();
    }
}
