/*
 * Registers /AbilityViewer, which switches one HUD icon for the running player directly, keeping
 * no timer, cooldown or other state between runs.
 */
package DANN.dbm_mod.commands.Abilitys;

import DANN.dbm_mod.Packets.HudPacketSender;
import DANN.dbm_mod.shared.HudIcon;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * /AbilityViewer Icon State shows or hides one HUD icon for the player who ran it. Icon must be a
 * HudIcon constant name.
 */
public class AbilityViewer {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("AbilityViewer")
                        .then(class_2170.method_9244("Icon", StringArgumentType.word())
                                .then(class_2170.method_9244("State", BoolArgumentType.bool())
                                        .executes(context -> {
                                            class_2168 source = context.getSource();
                                            class_3222 player = source.method_44023();
                                            String Icon = StringArgumentType.getString(context, "Icon");
                                            boolean State = BoolArgumentType.getBool(context, "State");

                                            // Uses the same HudIcon.fromString lookup as /Ability,
                                            // so the names accepted here are the ones /Ability
                                            // accepts as Tag.
                                            HudIcon icon = HudIcon.fromString(Icon);
                                            // An unrecognised name sends feedback to the source
                                            // and returns 0, and nothing is sent to the player.
                                            if (icon == null) {
                                                source.method_9226(() -> class_2561.method_43470("Ícone desconhecido: " + Icon), false);
                                                return 0;
                                            }

                                            // Nothing here records the icon's current state, so
                                            // State is forwarded exactly as given. An icon
                                            // switched here can later be switched again by any
                                            // ability that toggles the same icon.
                                            HudPacketSender.toggleIcon(player, icon, State);
                                            return 1;
                                        })
                                )
                        )
        );
    }
}
