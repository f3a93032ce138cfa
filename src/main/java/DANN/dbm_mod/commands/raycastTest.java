/*
 * Registers raycastT, which takes a Dist of at least 1 and an Item. When the executing player's
 * method_6079 stack matches the item, it traces from method_33571 along method_5828(1.0F) scaled
 * by Dist, using method_17742. It then sends the player either the hit type and method_17777
 * position or a no-hit message. When the stack does not match, nothing is sent, and the command
 * returns 1 either way.
 */
package DANN.dbm_mod.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2287;
import net.minecraft.class_2290;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_7157;

public class raycastTest {
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess) {
        dispatcher.register(
                class_2170.method_9247("raycastT")
                        .then(class_2170.method_9244("Dist", IntegerArgumentType.integer(1))
                                .then(class_2170.method_9244("Item", class_2287.method_9776(registryAccess))
                                        .executes(context -> {
                                            class_2168 source = context.getSource();
                                            class_3218 world = source.method_9225();
                                            class_3222 player = source.method_44023();
                                            // Dist must be at least 1; 0 or a negative value is
                                            // rejected during parsing.
                                            int Dist = IntegerArgumentType.getInteger(context, "Dist");
                                            class_2290 requiredItem = class_2287.method_9777(context, "Item");
                                            // Only RItem's method_7909 is used below; the
                                            // arguments 1 and false go no further.
                                            class_1799 RItem = requiredItem.method_9781(1, false);

                                            class_1799 offHand = player.method_6079();

                                            // start, Dir and end are computed on every run, before
                                            // the hand check.
                                            class_243 start = player.method_33571();
                                            class_243 Dir = player.method_5828(1.0F);
                                            // The end point is start plus Dir times Dist. For
                                            // example, start (0,64,0), Dir (0,0,1) and Dist 5 give
                                            // (0,64,5).
                                            class_243 end = start.method_1019(Dir.method_1021(Dist));
                                            // The method_6079 stack is compared against the item
                                            // from the argument through method_31574.
                                            if(offHand.method_31574(RItem.method_7909())) {
                                                    // The class_3959 context takes the two endpoints,
                                                    // the field_17559 and field_1348 options, and the
                                                    // player, and method_17742 returns the class_3965
                                                    // used below.
                                                    class_3965 hit = world.method_17742(new class_3959(
                                                            start,
                                                            end,
                                                            class_3959.class_3960.field_17559,
                                                            class_3959.class_242.field_1348,
                                                            player
                                                    ));
                                            // The result is tested by its method_17783 type rather
                                            // than by a null check. Only field_1332 prints a hit,
                                            // and every other type takes the else branch.
                                            if (hit.method_17783() == class_239.class_240.field_1332) {
                                                // The message shows both the hit type and the
                                                // method_17777 position.
                                                player.method_7353(class_2561.method_43470("acertou o " + hit.method_17783() +" em "+hit.method_17777()), true);
                                            } else {
                                                player.method_7353(class_2561.method_43470("nao acertou nada"), true);
                                            }
                                            }

                                            return 1;
                                        })
                                )
                        )
        );
    }
}
