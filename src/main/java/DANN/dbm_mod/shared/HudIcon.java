/*
 * Lists the HUD icons, each bound to a texture path in the dbm_mod namespace; ToggleHudPayload's
 * codec writes an icon by its constant name and reads it back through fromString.
 */
package DANN.dbm_mod.shared;

import net.minecraft.class_2960;

public enum HudIcon {
    PARRYED(class_2960.method_60655("dbm_mod", "textures/gui/parryed_icon.png")),
    TRAPPED(class_2960.method_60655("dbm_mod", "textures/gui/trapped_icon.png")),
    CONSTRAINED(class_2960.method_60655("dbm_mod", "textures/gui/constrained_icon.png")),
    BLOODLUST(class_2960.method_60655("dbm_mod", "textures/gui/bloodlust_icon.png")),
    ICED(class_2960.method_60655("dbm_mod", "textures/gui/iced_icon.png")),
    ALL(class_2960.method_60655("dbm_mod", "textures/gui/all.png"));

    private final class_2960 id;

    HudIcon(class_2960 id) {
        this.id = id;
    }

    public class_2960 getId() {
        return this.id;
    }

    /**
     * Matches names exactly, so case matters; an unknown name or null returns null instead of
     * throwing.
     */
    public static HudIcon fromString(String name) {
        try {
            return HudIcon.valueOf(name);

        } catch (Exception e) {
            return null;
        }
    }
}
