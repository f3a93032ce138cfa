/*
 * Registers the ResetMod command, which sends the executing player a ToggleHudPayload carrying
 * HudIcon.ALL and false, then returns 1.
 */
package DANN.dbm_mod.commands;

import DANN.dbm_mod.network.ToggleHudPayload;
import DANN.dbm_mod.shared.HudIcon;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3222;

public class Reset {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("ResetMod")
                        .executes(context -> {
                            class_2168 source = context.getSource();

                            source.method_9225();

                            class_3222 player = source.method_44023();

                            ToggleHudPayload payload = new ToggleHudPayload(HudIcon.ALL, false);
                            // Only the player who ran the command receives the payload; no other
                            // player is sent anything.
                            ServerPlayNetworking.send(player, payload);

                            return 1;
                        })
        );
    }
}
