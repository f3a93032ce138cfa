/*
 * Registers /ICEFFAI. Each run counts down every iced player in the runner's world, then either
 * counts down the runner's own wait or, if the runner is sneaking, ices nearby players. IceWait is
 * per runner and only that runner's runs reduce it. Iced is shared by all runners. The ICED icon
 * is switched on when a player is iced and off when their count reaches 0.
 */
package DANN.dbm_mod.commands.Abilitys;

import DANN.dbm_mod.Packets.HudPacketSender;
import DANN.dbm_mod.commands.QOL;
import DANN.dbm_mod.shared.HudIcon;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * /ICEFFAI Radius: sneaking ices every other player within Radius for 60 runs, then the ability
 * waits 100 runs.
 */
public class ICEFFAI {
    /**
     * Runs left before this runner can cast again.
     */
    private static final Map<UUID, Integer> IceWait = new HashMap<>();
    /**
     * Runs left for each iced player, keyed by the iced player's UUID.
     */
    private static final Map<UUID, Integer> Iced = new HashMap<>();

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("ICEFFAI")
                        .then(class_2170.method_9244("Radius", IntegerArgumentType.integer(1))
                                .executes(context -> {
                                    class_2168 source = context.getSource();
                                    class_3218 world = source.method_9225();
                                    class_3222 player = source.method_44023();
                                    int Radius = IntegerArgumentType.getInteger(context, "Radius");

                                    UUID playerId = player.method_5667();
                                    int wait = IceWait.getOrDefault(playerId, 0);

                                    // Iced counters fall by one on every run by any runner in this
                                    // world, before the runner's own wait is checked. They
                                    // therefore keep falling even while this runner is waiting.
                                    for (class_3222 other : world.method_18456()) {
                                        int left = Iced.getOrDefault(other.method_5667(), 0);
                                        if (left > 0) {
                                            left--;
                                            Iced.put(other.method_5667(), left);
                                            if (left == 0) {
                                                HudPacketSender.toggleIcon(other, HudIcon.ICED, false);
                                            }
                                        }
                                    }

                                    // While waiting, a run only counts down and sneaking is
                                    // ignored. After a cast sets 100, the next cast can happen on
                                    // the 101st run after it.
                                    if (wait > 0) {
                                        IceWait.put(playerId, wait - 1);
                                    } else if (player.method_5715()) {
                                        for (class_3222 other : world.method_18456()) {
                                            // Squared distance is compared strictly with Radius
                                            // squared, so Radius 4 catches players with squared
                                            // distance below 16. Players who are already iced are
                                            // not skipped, so a new cast resets them to 60.
                                            if (other == player || other.method_5858(player) >= (double) Radius * Radius) {
                                                continue;
                                            }
                                            Iced.put(other.method_5667(), 60);
                                            // Slowness at amplifier 2 (level III) for 60 ticks.
                                            other.method_6092(new class_1293(class_1294.field_5909, 60, 2));
                                            HudPacketSender.toggleIcon(other, HudIcon.ICED, true);
                                        }
                                        // The particles and the 100-run wait happen even when no
                                        // one was in range.
                                        QOL.implosionParticle(world, player.method_19538(), 40, class_2398.field_28013, 0.3f, 0.1f);
                                        IceWait.put(playerId, 100);
                                    }

                                    return 1;
                                })
                        )
        );
    }
}
