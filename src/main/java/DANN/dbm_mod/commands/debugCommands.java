/*
 * Registers DebugBlood with an integer Value of at least -1 and passes it to BloodLust.debugBlood
 * for the executing player. It then messages that player their SpeedModified entry, their
 * BloodLust_2 entry and the result of BloodlustLevel.fromValue. The readout comes after the
 * debugBlood call, so it shows the state that call left behind.
 */
package DANN.dbm_mod.commands;

import DANN.dbm_mod.commands.Abilitys.BloodLust;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class debugCommands {
    public static void DebugBloodLust(CommandDispatcher<class_2168> dispatcher){
        dispatcher.register(
                class_2170.method_9247("DebugBlood")
                        .then(class_2170.method_9244("Value", IntegerArgumentType.integer (-1))
                                .executes(context -> {
                                    class_2168 source = context.getSource();
                                    class_3222 player = source.method_44023();
                                    class_3218 world = source.method_9225();
                                    int value = IntegerArgumentType.getInteger(context, "Value");
                                    BloodLust.debugBlood(player, value, world);

                                    // Both maps are looked up by method_5667. String.valueOf
                                    // prints "null" for an absent SpeedModified or BloodLust_2
                                    // entry. The BloodLust_2 value is passed to fromValue together
                                    // with the numbers 80, 160, 240 and 320.
                                    player.method_43496(class_2561.method_43470(String.valueOf(BloodLust.SpeedModified.get(player.method_5667()))+ " || " +
                                            String.valueOf(BloodLust.BloodLust_2.get(player.method_5667()))+ " || " +
                                            BloodLust.BloodlustLevel.fromValue(BloodLust.BloodLust_2.get(player.method_5667()), 80, 160, 240, 320)
                                    ));

                                    return 1;
                                }))
        );
    }
}
