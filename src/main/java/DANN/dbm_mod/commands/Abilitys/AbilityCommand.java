/*
 * Registers /Ability and runs one step of a per-player cycle each time it executes. A positive
 * cooldown counter is counted down first. Otherwise a positive active counter is counted down.
 * Otherwise the ready state checks the player's hands for the item. ActiveTime and CooldownTime
 * hold these counters by player UUID and keep them between runs, so the cycle moves only when the
 * command is run again. The HUD icon named by Tag is switched on when a cycle starts and off when
 * its active phase ends.
 */
package DANN.dbm_mod.commands.Abilitys;

import DANN.dbm_mod.Packets.HudPacketSender;
import DANN.dbm_mod.shared.HudIcon;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2287;
import net.minecraft.class_2290;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

/**
 * /Ability Tag Item Duration Cooldown: a generic timed ability. Each run is one step of its cycle:
 * ready, active for Duration runs, then cooling down for Cooldown runs.
 */
public class AbilityCommand {
    /**
     * Active runs left per player. It is keyed only by UUID, so every Tag and Item given to
     * /Ability shares one counter per player.
     */
    private static final Map<UUID, Integer> ActiveTime = new HashMap<>();
    /**
     * Cooldown runs left per player. A positive value here is handled before ActiveTime in the
     * step logic below.
     */
    private static final Map<UUID, Integer> CooldownTime = new HashMap<>();

    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess) {
        // Duration and Cooldown must both be at least 1, so an activated cycle always has at least
        // one active run and one cooldown run.
        dispatcher.register(
                class_2170.method_9247("Ability")
                        .then(class_2170.method_9244("Tag", StringArgumentType.word())
                                .then(class_2170.method_9244("Item", class_2287.method_9776(registryAccess))
                                        .then(class_2170.method_9244("Duration", IntegerArgumentType.integer(1))
                                                .then(class_2170.method_9244("Cooldown", IntegerArgumentType.integer(1))
                                                        .executes(context -> {
                                                            class_2168 source = context.getSource();
                                                            class_3222 player = source.method_44023();
                                                            String Tag = StringArgumentType.getString(context, "Tag");
                                                            class_2290 itemArg = class_2287.method_9777(context, "Item");
                                                            // Builds a one-item stack only so its item type can
                                                            // be compared with the player's hands below.
                                                            class_1799 Item = itemArg.method_9781(1, false);
                                                            int duration = IntegerArgumentType.getInteger(context, "Duration");
                                                            int cooldownT = IntegerArgumentType.getInteger(context, "Cooldown");

                                                            // Tag is also the icon shown while active
                                                            HudIcon icon = HudIcon.fromString(Tag);
                                                            // An unknown icon name ends the run with result 0
                                                            // before any counter is read or changed.
                                                            if (icon == null) {
                                                                source.method_9226(() -> class_2561.method_43470("Ícone desconhecido: " + Tag), false);
                                                                return 0;
                                                            }

                                                            UUID playerId = player.method_5667();
                                                            int active = ActiveTime.getOrDefault(playerId, 0);
                                                            int cooldown = CooldownTime.getOrDefault(playerId, 0);

                                                            // Worked cycle with Duration 3 and Cooldown 2: the
                                                            // activating run sets active to 3 without counting
                                                            // down. The next three runs show 2, 1 and 0, and the
                                                            // last of them switches the icon off and sets
                                                            // cooldown to 2. The next two runs show 1 and 0, and
                                                            // the run after that is back in the ready branch.
                                                            if (cooldown > 0) {
                                                                cooldown--;
                                                                CooldownTime.put(playerId, cooldown);
                                                                // The action bar shows the count after this
                                                                // decrement, so the last cooldown run shows 0.
                                                                player.method_7353(class_2561.method_43470("§7⌛ " + Tag + ": " + cooldown), true);
                                                            } else if (active > 0) {
                                                                active--;
                                                                ActiveTime.put(playerId, active);
                                                                player.method_7353(class_2561.method_43470("§a⚡ " + Tag + ": " + active), true);
                                                                // The last active run starts the cooldown
                                                                if (active == 0) {
                                                                    HudPacketSender.toggleIcon(player, icon, false);
                                                                    // Cooldown is set on the same run that ends the
                                                                    // active phase, so counting it down starts on the
                                                                    // next run.
                                                                    CooldownTime.put(playerId, cooldownT);
                                                                }
                                                            } else {
                                                                // Holding the item in the main hand only shows the
                                                                // prompt. Items are compared by type alone.
                                                                if (player.method_6047().method_31574(Item.method_7909())) {
                                                                    player.method_7353(class_2561.method_43470("§a⚡ Press F to Active"), true);
                                                                }
                                                                // Activation needs the item in the off hand. If both
                                                                // hands hold it, the prompt and the start happen in
                                                                // the same run. The activating run does not use up
                                                                // Duration, because only the branch above counts
                                                                // down.
                                                                if (player.method_6079().method_31574(Item.method_7909())) {
                                                                    ActiveTime.put(playerId, duration);
                                                                    HudPacketSender.toggleIcon(player, icon, true);
                                                                }
                                                            }

                                                            // Returns 1 on every run that gets past the icon
                                                            // check, whether or not anything changed.
                                                            return 1;
                                                        })
                                                )
                                        )
                                )
                        )
        );
    }
}
