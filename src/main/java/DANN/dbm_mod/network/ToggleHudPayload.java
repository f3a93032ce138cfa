package DANN.dbm_mod.network;

import DANN.dbm_mod.shared.HudIcon;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Custom payload que envía el nombre del icono a renderizar
 * en el hud junto con su estado.
 * @param icon el icono a renderizar.
 * @param state si el icono se muestra o no.
 */
public record ToggleHudPayload(HudIcon icon, boolean state) implements class_8710 {
    public static final class_2960 HUD_PAYLOAD_ID = class_2960.method_60655("untitled", "toggle_hud");
    public static final class_8710.class_9154<ToggleHudPayload> ID = new class_8710.class_9154<>(HUD_PAYLOAD_ID);

    /**
     * The icon travels as its constant name and is read back with fromString, so an unknown name
     * decodes to a null icon. Icon is written before state, and decoding keeps that order.
     */
    public static final class_9139<class_9129, ToggleHudPayload> CODEC =
            class_9139.method_56435(
                    class_9135.field_48554.method_56432(HudIcon::fromString, Enum::name), ToggleHudPayload::icon,
                    class_9135.field_48547, ToggleHudPayload::state,
                    ToggleHudPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;

    }
}
