// Stand-in for Minecraft 1.21.1 MinecraftClient: the client singleton; its world, player, screen, keyboard and HUD, input handling and one printed frame.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import org.lwjgl.glfw.GLFW;
import standin.Mixins;
import standin.Out;

public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 field_1755;
    public final class_309 field_1774 = new class_309();
    public final class_329 field_1705 = new class_329(this);
    private final class_1041 window = new class_1041(400, 240);
    /**
     * A binding of its own on E; the game reads the inventory key from its options, where players
     * can rebind it.
     */
    private final class_304 inventoryKey = new class_304("key.inventory", class_3675.class_307.field_1668, GLFW.GLFW_KEY_E, "key.categories.inventory");
    private final Map<class_1299<?>, class_897<class_1297>> renderers = new HashMap<>();
    private class_5617.class_5618 context;

    private class_310() {
    }

    public static class_310 method_1551() {
        // Created on the first call here; the game's getInstance only returns the instance set
        // when the client was constructed.
        if (instance == null) instance = new class_310();
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * Only stores and prints the screen; the game's setScreen also tells the old screen it was
     * removed and initialises the new one.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        Out.line(screen == null ? "screen closed" : "screen " + screen);
    }

    public void method_1508() {
        // Only the inventory key is handled here, and it opens a plain named screen rather than
        // the game's inventory screen.
        if (Mixins.cancels(class_310.class, "method_1508")) return;
        while (inventoryKey.method_1436()) method_1507(new class_437("inventory"));
    }

    /**
     * Stand-in: one client frame, each client entity through its renderer, then the HUD. As in the
     * game, the camera sits at the local player's eyes and each entity renders with its matrices
     * moved to its position from there.
     */
    public void standInRender() {
        if (field_1687 == null) return;
        class_243 camera = field_1724 == null ? class_243.field_1353 : field_1724.method_33571();
        for (class_1297 entity : field_1687.standInEntities()) {
            class_1299<?> type = entity.method_5864();
            class_897<class_1297> renderer = rendererFor(type);
            if (renderer == null) {
                Out.line("entity " + type + " (no mod renderer)");
                continue;
            }
            Out.line("renderer " + type);
            FrameBuffers buffers = new FrameBuffers(camera);
            class_4587 matrices = new class_4587();
            class_243 at = entity.method_19538().method_1020(camera);
            matrices.method_22904(at.field_1352, at.field_1351, at.field_1350);
            renderer.method_3936(entity, entity.method_36454(), 1.0f, matrices, buffers, 15728880);
            buffers.flush();
        }
        field_1705.standInRender(new class_332(), ignoreFreeze -> 1.0f);
    }

    @SuppressWarnings("unchecked")
    private class_897<class_1297> rendererFor(class_1299<?> type) {
        class_897<class_1297> renderer = renderers.get(type);
        if (renderer == null) {
            class_5617<class_1297> factory = (class_5617<class_1297>) EntityRendererRegistry.standInFactory(type);
            if (factory == null) return null;
            if (context == null) context = new class_5617.class_5618();
            renderer = factory.create(context);
            renderers.put(type, renderer);
        }
        return renderer;
    }

    /**
     * The frame's buffers: a textured layer is named when asked for; vertices are counted per layer
     * and printed at the end, with the first and the last in world coordinates (the camera's
     * position plus the vertex).
     */
    private static final class FrameBuffers implements class_4597 {
        private final Map<class_1921, Buffer> buffers = new LinkedHashMap<>();
        private final class_243 camera;

        FrameBuffers(class_243 camera) {
            this.camera = camera;
        }

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            if (layer.texture != null) Out.line("layer " + layer);
            return buffers.computeIfAbsent(layer, Buffer::new);
        }

        void flush() {
            for (Buffer b : buffers.values()) {
                if (b.vertices == 0) continue;
                String kind = b.layer == class_1921.method_23594() ? "line" : "mesh";
                Out.line(kind + " " + b.vertices + " vertices rgba " + (b.rgba == null ? "none" : b.rgba) + " from "
                        + camera.method_1019(b.first) + " to " + camera.method_1019(b.last) + " (layer " + b.layer + ")");
            }
        }
    }

    private static final class Buffer implements class_4588 {
        final class_1921 layer;
        int vertices;
        String rgba;
        class_243 first;
        class_243 last;

        Buffer(class_1921 layer) {
            this.layer = layer;
        }

        @Override
        public class_4588 method_22912(float x, float y, float z) {
            vertices++;
            last = new class_243(x, y, z);
            if (first == null) first = last;
            return this;
        }

        @Override
        public class_4588 method_22915(float r, float g, float b, float a) {
            String c = r + "," + g + "," + b + "," + a;
            rgba = rgba == null || rgba.equals(c) ? c : "mixed";
            return this;
        }
    }
}
