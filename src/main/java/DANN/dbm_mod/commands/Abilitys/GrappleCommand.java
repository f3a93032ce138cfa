/*
 * Registers /Grapple. It casts a ray from the player's eyes along their look direction for Dist
 * blocks and, on a block hit, sets the player's velocity toward the hit point. No state is kept,
 * so each run stands alone. A run only does anything when an item tagged PULL is in either hand.
 */
package DANN.dbm_mod.commands.Abilitys;

import DANN.dbm_mod.Tags.ModTags;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

/**
 * /Grapple Dist: holding an item tagged dbm_mod:pull in either hand pulls the player toward the
 * block they look at, up to Dist blocks away.
 */
public class GrappleCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("Grapple")
                        .then(class_2170.method_9244("Dist", IntegerArgumentType.integer(1))
                                .executes(context -> {
                                    class_2168 source = context.getSource();
                                    class_3218 world = source.method_9225();
                                    class_3222 player = source.method_44023();
                                    int Dist = IntegerArgumentType.getInteger(context, "Dist");

                                    // Without the tag in either hand, the run ends silently with
                                    // result 1 before any ray is cast.
                                    if (!player.method_6047().method_31573(ModTags.PULL)
                                            && !player.method_6079().method_31573(ModTags.PULL)) {
                                        return 1;
                                    }

                                    class_243 start = player.method_33571();
                                    // The end point is the eye position plus the unit look vector
                                    // scaled by Dist. For example, Dist 20 while looking straight
                                    // down ends 20 blocks below the eyes.
                                    class_243 end = start.method_1019(player.method_5828(1.0F).method_1021(Dist));
                                    class_3965 hit = world.method_17742(new class_3959(
                                            start,
                                            end,
                                            class_3959.class_3960.field_17558,
                                            class_3959.class_242.field_1348,
                                            player
                                    ));

                                    // Only a block hit pulls. When nothing is hit within Dist, the
                                    // run falls to the else branch.
                                    if (hit.method_17783() == class_239.class_240.field_1332) {
                                        // The direction runs from the player's feet position to
                                        // the hit point and is normalised, so pull speed does not
                                        // depend on distance. A block 3 blocks away and one 20
                                        // blocks away both give a velocity of length 1.5.
                                        class_243 pull = hit.method_17784().method_1020(player.method_19538()).method_1029();
                                        // The velocity is replaced, not added to, so existing
                                        // motion such as falling is discarded.
                                        player.method_18799(pull.method_1021(1.5));
                                        // Marking the velocity as changed is what gets the new
                                        // motion sent to the player's client.
                                        player.field_6037 = true;
                                        player.method_7353(class_2561.method_43470("§aGancho!"), true);
                                        // With no excluded player, everyone nearby hears the
                                        // sound, the grappler included.
                                        world.method_45447(
                                                null,
                                                player.method_24515(),
                                                class_3417.field_15210,
                                                class_3419.field_15248);
                                    } else {
                                        // A miss still returns 1; only the message differs.
                                        player.method_7353(class_2561.method_43470("§7nada para agarrar"), true);
                                    }

                                    return 1;
                                })
                        )
        );
    }
}
