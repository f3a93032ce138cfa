/*
 * Registers checkdura, which reports the durability of the stack returned by the executing
 * player's method_6047. It replies with exactly one of four messages: nothing is held, the item
 * has no durability, the item is on its last durability, or remaining over maximum. Every branch
 * returns 1.
 */
package DANN.dbm_mod.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class commands {


    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("checkdura")
                        .executes(context -> {
                            class_2168 source = context.getSource();
                            class_3222 player = source.method_44023();

                            class_1799 stack = player.method_6047();

                            // The empty stack is checked first, so the later checks only ever see
                            // a held item.
                            if (stack.method_7960()) {
                                source.method_9226(() -> class_2561.method_30163("Você não está segurando nada."), false);
                                return 1;
                            }

                            // When method_7963 is false, the command replies and returns here, so
                            // the subtraction below only runs for items with durability.
                            if (!stack.method_7963()) {
                                source.method_9226(() -> class_2561.method_30163("Este item não possui durabilidade."), false);
                                return 1;
                            }

                            int maxDurability = stack.method_7936();        // durabilidade máxima
                            int currentDamage = stack.method_7919();        // dano acumulado
                            // For example, a maximum of 250 and damage of 100 give 150, which is
                            // shown as "Durabilidade: 150/250".
                            int remaining = maxDurability - currentDamage;  // durabilidade restante

                            // Checagem clara de durabilidade
                            if (currentDamage >= maxDurability-1) {
                                source.method_9226(() -> class_2561.method_30163("⚠ O item está na última durabilidade!"), false);
                            } else {
                                source.method_9226(() -> class_2561.method_30163("Durabilidade: " + remaining + "/" + maxDurability), false);
                            }

                            return 1;
                        })
        );
    }
}
