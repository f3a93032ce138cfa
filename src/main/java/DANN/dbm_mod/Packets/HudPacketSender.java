/*
 * Wraps an icon and an on/off state in a ToggleHudPayload and sends it to one player, whose client
 * receiver then updates its HUD icons.
 */
package DANN.dbm_mod.Packets;

import DANN.dbm_mod.network.ToggleHudPayload;
import DANN.dbm_mod.shared.HudIcon;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public class HudPacketSender {
    public static void toggleIcon(class_3222 player, HudIcon icon, boolean state) {
        ToggleHudPayload payload = new ToggleHudPayload(icon, state);
        ServerPlayNetworking.send(player, payload);
    }
}
