/*
 * Registers /Parry. On each run it either counts down the runner's wait or, if the runner is
 * sneaking, pushes every nearby player away, slows them and shows them the PARRYED icon. ParryWait
 * is the only state and is keyed by the runner, so each player's parry has its own cooldown.
 */
package DANN.dbm_mod.commands.Abilitys;

import DANN.dbm_mod.Packets.HudPacketSender;
import DANN.dbm_mod.shared.HudIcon;

import com.mojang.brigadier.CommandDispatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * /Parry: sneaking pushes away every other player within 3 blocks, then the parry waits 40 runs.
 */
public class Parry {
    /**
     * Runs left before this runner can parry again. Only this runner's runs count it down.
     */
    private static final Map<UUID, Integer> ParryWait = new HashMap<>();

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("Parry")
                        .executes(context -> {
                            class_2168 source = context.getSource();
                            class_3218 world = source.method_9225();
                            class_3222 player = source.method_44023();

                            UUID playerId = player.method_5667();
                            int wait = ParryWait.getOrDefault(playerId, 0);

                            // A parry sets 40, and the next 40 runs only count down, so the next
                            // parry can happen on the 41st run after it.
                            if (wait > 0) {
                                ParryWait.put(playerId, wait - 1);
                            } else if (player.method_5715()) {
                                for (class_3222 other : world.method_18456()) {
                                    // 9 is 3 blocks squared
                                    if (other == player || other.method_5858(player) >= 9) {
                                        continue;
                                    }
                                    // The push direction runs from the runner's position to the
                                    // other player's and is normalised. It then replaces that
                                    // player's velocity with a speed of 1.0, marked as changed so
                                    // their client moves too.
                                    class_243 away = other.method_19538().method_1020(player.method_19538()).method_1029();
                                    other.method_18799(away.method_1021(1.0));
                                    other.field_6037 = true;
                                    // Slowness at amplifier 0 for 40 ticks. No counter is kept for
                                    // it here.
                                    other.method_6092(new class_1293(class_1294.field_5909, 40));
                                    // The client hides the icon on its own
                                    HudPacketSender.toggleIcon(other, HudIcon.PARRYED, true);
                                }
                                // The wait is set even when no player was pushed.
                                ParryWait.put(playerId, 40);
                            }

                            return 1;
                        })
        );
    }
}
