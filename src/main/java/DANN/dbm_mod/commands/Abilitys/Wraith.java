/*
 * Registers a /Wraith command that takes an item and is meant to be run over and over; the tests
 * run it once per tick. Each run compares the player's hands with the item's type. A match in the
 * main hand shows a prompt, a match in the off hand keeps a short invisibility renewed, and losing
 * the off-hand match ends it. The per-player flag in the shared map links one run to the next, so
 * the cloak sound plays once per cloak, not on every run.
 */
package DANN.dbm_mod.commands.Abilitys;

import com.mojang.brigadier.CommandDispatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2287;
import net.minecraft.class_2290;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7157;

/**
 * /Wraith Item: the player stays invisible while Item is in the off hand.
 */
public class Wraith {
    /**
     * Cloak flag per player, keyed by UUID; a missing entry counts as not cloaked. Being static,
     * it is shared by every command source for as long as the class is loaded.
     */
    private static final Map<UUID, Boolean> Cloaked = new HashMap<>();

    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess) {
        dispatcher.register(
                class_2170.method_9247("Wraith")
                        .then(class_2170.method_9244("Item", class_2287.method_9776(registryAccess))
                                .executes(context -> {
                                    class_2168 source = context.getSource();
                                    class_3218 world = source.method_9225();
                                    class_3222 player = source.method_44023();
                                    class_2290 itemArg = class_2287.method_9777(context, "Item");
                                    // Only the item's type is compared below, through method_7909,
                                    // so the stack count of 1 plays no part in matching.
                                    class_1799 Item = itemArg.method_9781(1, false);

                                    UUID playerId = player.method_5667();
                                    boolean cloaked = Cloaked.getOrDefault(playerId, false);

                                    // A main-hand match only prompts and does not cloak. The
                                    // off-hand check still runs after it, so with the item in both
                                    // hands one run both prompts and cloaks.
                                    if (player.method_6047().method_31574(Item.method_7909())) {
                                        player.method_7353(class_2561.method_43470("§8Press F to Cloak"), true);
                                    }

                                    if (player.method_6079().method_31574(Item.method_7909())) {
                                        // The sound and the flag are set only on the first
                                        // off-hand run after an uncloaked state. In the test,
                                        // three runs in a row give three invisibility effects but
                                        // one sound.
                                        if (!cloaked) {
                                            world.method_45447(
                                                    null,
                                                    player.method_24515(),
                                                    class_3417.field_14788,
                                                    class_3419.field_15248);
                                            Cloaked.put(playerId, true);
                                        }
                                        // 10 ticks, renewed every run, so it ends soon after the
                                        // runs stop.
                                        player.method_6092(new class_1293(class_1294.field_5905, 10, 0, false, false));
                                        player.method_7353(class_2561.method_43470("§8👻 Invisível"), true);
                                    } else if (cloaked) {
                                        // Removal happens only when the flag shows a cloak was
                                        // applied, so a player who never cloaked gets no effect
                                        // removal and no message.
                                        player.method_6016(class_1294.field_5905);
                                        Cloaked.put(playerId, false);
                                    }

                                    return 1;
                                })
                        )
        );
    }
}
