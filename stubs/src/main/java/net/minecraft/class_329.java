// Stand-in for Minecraft 1.21.1 InGameHud: main HUD and hunger bar (both mixin targets, printed), then the HUD callbacks.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import standin.Mixins;
import standin.Out;

public class class_329 {
    private final class_310 client;

    public class_329(class_310 client) {
        this.client = client;
    }

    public void method_55805(class_332 context, class_9779 tickCounter) {
        if (Mixins.cancels(class_329.class, "method_55805", context, tickCounter)) return;
        Out.line("main hud");
        method_58477(context, client.field_1724, 0, 0);
    }

    public void method_58477(class_332 context, class_1657 player, int top, int right) {
        if (Mixins.cancels(class_329.class, "method_58477", context, player, top, right)) return;
        Out.line("hunger bar");
    }

    /** Stand-in: the HUD part of a frame. */
    public void standInRender(class_332 context, class_9779 tickCounter) {
        method_55805(context, tickCounter);
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
    }
}
