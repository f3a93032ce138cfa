/*
 * Registers /Chain. Each run first counts down every chained player in the runner's world, then,
 * if the runner is sneaking, chains the closest eligible player within Range. The Chained map is
 * shared by all runners and holds the runs left per chained player. The CONSTRAINED icon is
 * switched on when a chain starts and off when its count reaches 0. Starting a chain also applies
 * Slowness and spawns a safeFangs entity at the target.
 */
package DANN.dbm_mod.commands.Abilitys;

import DANN.dbm_mod.Packets.HudPacketSender;
import DANN.dbm_mod.entitys.safeFangs;
import DANN.dbm_mod.shared.HudIcon;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * /Chain Range: sneaking chains the nearest other player in range for 60 runs.
 */
public class Chain {
    /**
     * Runs left for each chained player, keyed by the chained player's UUID.
     */
    private static final Map<UUID, Integer> Chained = new HashMap<>();

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("Chain")
                        .then(class_2170.method_9244("Range", IntegerArgumentType.integer(1))
                                .executes(context -> {
                                    class_2168 source = context.getSource();
                                    class_3218 world = source.method_9225();
                                    class_3222 player = source.method_44023();
                                    // Range is at least 1 and bounds the target search by squared
                                    // distance below.
                                    int Range = IntegerArgumentType.getInteger(context, "Range");

                                    // Count down first, so a new chain below lasts its full 60
                                    // runs.
                                    for (class_3222 other : world.method_18456()) {
                                        // Every run by any player counts each chained player in
                                        // this world down once. Players in other worlds are only
                                        // counted down by runs in their own world.
                                        int left = Chained.getOrDefault(other.method_5667(), 0);
                                        if (left > 0) {
                                            left--;
                                            Chained.put(other.method_5667(), left);
                                            // The icon is switched off only on the step that
                                            // reaches 0. Entries stay in the map at 0 afterwards.
                                            if (left == 0) {
                                                HudPacketSender.toggleIcon(other, HudIcon.CONSTRAINED, false);
                                            }
                                        }
                                    }

                                    if (player.method_5715()) {
                                        class_3222 target = null;
                                        // The search limit starts at Range squared and the
                                        // comparison is strict, so a player exactly Range blocks
                                        // away is never chosen. For example, Range 5 accepts
                                        // squared distances below 25.
                                        double best = (double) Range * Range;
                                        for (class_3222 other : world.method_18456()) {
                                            // The runner and anyone still chained are skipped, so
                                            // a chain cannot be refreshed while it lasts.
                                            if (other == player || Chained.getOrDefault(other.method_5667(), 0) > 0) {
                                                continue;
                                            }
                                            double dist = other.method_5858(player);
                                            // Because the comparison is strict, the earlier player
                                            // in the world's list wins when distances are equal.
                                            if (dist < best) {
                                                best = dist;
                                                target = other;
                                            }
                                        }

                                        if (target != null) {
                                            // Only one target is chained per run.
                                            Chained.put(target.method_5667(), 60);
                                            // Slowness at amplifier 4 (level V) for 60 ticks.
                                            target.method_6092(new class_1293(class_1294.field_5909, 60, 4));
                                            HudPacketSender.toggleIcon(target, HudIcon.CONSTRAINED, true);
                                            safeFangs fangs = new safeFangs(class_1299.field_6060, world, 22);
                                            // The position is set before the entity is added to
                                            // the world, so it appears at the target's feet.
                                            fangs.method_23327(target.method_23317(), target.method_23318(), target.method_23321());
                                            world.method_8649(fangs);
                                            // The confirmation goes only to the runner's action
                                            // bar. The target gets the icon and the effect
                                            // instead.
                                            player.method_7353(class_2561.method_43470("§5⛓ Acorrentado!"), true);
                                        }
                                    }

                                    return 1;
                                })
                        )
        );
    }
}
