/*
 * Client HUD widget that, while switched on, advances a five-frame animation and draws its current
 * frame as a 64-pixel square near the right edge, above the vertical middle of the screen.
 */
package DANN.dbm_mod.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class BloodLustIcon {

    private boolean active = false;

    private final AnimatedHudHandler bloodlustIcon = new AnimatedHudHandler(16,
            class_2960.method_60655("dbm_mod", "textures/gui/bloodlust_0.png"),
            class_2960.method_60655("dbm_mod", "textures/gui/bloodlust_1.png"),
            class_2960.method_60655("dbm_mod", "textures/gui/bloodlust_2.png"),
            class_2960.method_60655("dbm_mod", "textures/gui/bloodlust_3.png"),
            class_2960.method_60655("dbm_mod", "textures/gui/bloodlust_4.png"));

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * While the widget is off the animation does not advance, so switching it on again resumes
     * from the last frame shown.
     */
    public void tick() {
        if (active) {
            bloodlustIcon.tick();
        }
    }

    public void renderOverlay(class_332 context, float tickDelta) {
        if (!active)
            return;

        class_2960 frame = bloodlustIcon.getCurrentFrame();

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null)
            return;

        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        // For a 480x270 scaled window, x = 480 - 74 = 406 and y = 135 - 94 = 41, which leaves 10
        // pixels between the icon and the right edge.
        int x = screenWidth - 64 - 10;
        int y = (screenHeight / 2) - 64 - 30;

        context.method_25290(frame, x, y, 0, 0, 64, 64, 64, 64);
    }
}
