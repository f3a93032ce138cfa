/*
 * Registers /Trap. Each run counts down every trapped player in the runner's world, lets a
 * sneaking runner with no live trap set one, and then checks the runner's live trap for nearby
 * players. Traps holds each runner's last trap entity, and Trapped holds the runs left per caught
 * player and is shared by all runners. The TRAPPED icon is switched on when a player is caught and
 * off when their count reaches 0.
 */
package DANN.dbm_mod.commands.Abilitys;

import DANN.dbm_mod.Packets.HudPacketSender;
import DANN.dbm_mod.entitys.ModEntitys;
import DANN.dbm_mod.entitys.TrapBlockDisplay;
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
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * /Trap: sneaking sets one trap at the player's feet. Another player stepping within 1 block of it
 * is held for 100 runs and the trap is used up.
 */
public class Trap {
    /**
     * Each runner's last trap, which may already be gone.
     */
    private static final Map<UUID, TrapBlockDisplay> Traps = new HashMap<>();
    /**
     * Runs left for each trapped player, keyed by the trapped player's UUID.
     */
    private static final Map<UUID, Integer> Trapped = new HashMap<>();

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("Trap")
                        .executes(context -> {
                            class_2168 source = context.getSource();
                            class_3218 world = source.method_9225();
                            class_3222 player = source.method_44023();

                            UUID playerId = player.method_5667();

                            // Every run by any player counts each trapped player in this world
                            // down once, before the trap is checked. Someone caught in this same
                            // run therefore keeps all 100 runs.
                            for (class_3222 other : world.method_18456()) {
                                int left = Trapped.getOrDefault(other.method_5667(), 0);
                                if (left > 0) {
                                    left--;
                                    Trapped.put(other.method_5667(), left);
                                    if (left == 0) {
                                        HudPacketSender.toggleIcon(other, HudIcon.TRAPPED, false);
                                    }
                                }
                            }

                            TrapBlockDisplay trap = Traps.get(playerId);
                            // A trap that has been removed no longer counts as alive, which frees
                            // the runner to set a new one.
                            boolean live = trap != null && trap.method_5805();

                            // Sneaking does nothing while the runner's last trap is still alive,
                            // so each runner has at most one live trap from this command.
                            if (player.method_5715() && !live) {
                                trap = new TrapBlockDisplay(ModEntitys.TRAP, world);
                                // The trap is placed at the runner's feet coordinates.
                                trap.method_23327(player.method_23317(), player.method_23318(), player.method_23321());
                                world.method_8649(trap);
                                Traps.put(playerId, trap);
                                live = true;
                                player.method_7353(class_2561.method_43470("§7Armadilha armada"), true);
                            }

                            // Only the owner's runs check their trap, so a trap never springs
                            // while its owner is not running /Trap. A trap set just now can spring
                            // in the same run.
                            if (live) {
                                boolean sprung = false;
                                for (class_3222 other : world.method_18456()) {
                                    // A strict comparison with squared distance 1 means closer
                                    // than 1 block. The owner is never caught by their own trap.
                                    if (other == player || other.method_5858(trap) >= 1) {
                                        continue;
                                    }
                                    // Players who are already trapped are caught again and reset
                                    // to 100.
                                    Trapped.put(other.method_5667(), 100);
                                    // Velocity is zeroed and marked as changed so the client stops
                                    // too. Slowness at amplifier 10 for 100 ticks then holds them.
                                    other.method_18799(class_243.field_1353);
                                    other.field_6037 = true;
                                    other.method_6092(new class_1293(class_1294.field_5909, 100, 10));
                                    HudPacketSender.toggleIcon(other, HudIcon.TRAPPED, true);
                                    world.method_45447(
                                            null,
                                            other.method_24515(),
                                            class_3417.field_26979,
                                            class_3419.field_15248);
                                    sprung = true;
                                }
                                // The trap is removed only after the loop, so every player within
                                // range in this run is caught, not just the first.
                                if (sprung) {
                                    // The map keeps the removed trap, and the alive check above
                                    // then reads false on later runs.
                                    trap.method_31472();
                                }
                            }

                            return 1;
                        })
        );
    }
}
