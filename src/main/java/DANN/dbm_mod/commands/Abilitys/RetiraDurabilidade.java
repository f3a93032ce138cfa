/*
 * Registers /RetiraDurabilidade. It applies Amount points of damage to the runner's main-hand
 * stack through the game's normal item damage call, then reports either that the item broke or how
 * much durability is left. No state is kept, and every path returns 1, including the two early
 * exits.
 */
package DANN.dbm_mod.commands.Abilitys;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * /RetiraDurabilidade Amount damages the main-hand item by Amount and reports what is left.
 */
public class RetiraDurabilidade {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("RetiraDurabilidade")
                        .then(class_2170.method_9244("Amount", IntegerArgumentType.integer(1))
                                .executes(context -> {
                                    class_2168 source = context.getSource();
                                    class_3222 player = source.method_44023();
                                    int Amount = IntegerArgumentType.getInteger(context, "Amount");

                                    class_1799 stack = player.method_6047();

                                    // Same two messages as /checkdura
                                    if (stack.method_7960()) {
                                        source.method_9226(() -> class_2561.method_43470("Você não está segurando nada."), false);
                                        return 1;
                                    }

                                    // Items without durability stop here, before any damage is
                                    // applied.
                                    if (!stack.method_7963()) {
                                        source.method_9226(() -> class_2561.method_43470("Este item não possui durabilidade."), false);
                                        return 1;
                                    }

                                    // Amount is the damage requested. How much is actually taken
                                    // is decided by the game's item damage logic for the main-hand
                                    // slot.
                                    stack.method_7970(Amount, player, class_1304.field_6173);

                                    // A broken item leaves an empty stack behind
                                    if (stack.method_7960()) {
                                        source.method_9226(() -> class_2561.method_43470("O item quebrou!"), false);
                                    } else {
                                        int maxDurability = stack.method_7936();
                                        // Remaining is maximum durability minus damage taken so
                                        // far. For example, a maximum of 250 with 15 damage shows
                                        // 235/250.
                                        int remaining = maxDurability - stack.method_7919();
                                        source.method_9226(() -> class_2561.method_43470("Durabilidade: " + remaining + "/" + maxDurability), false);
                                    }

                                    return 1;
                                })
                        )
        );
    }
}
