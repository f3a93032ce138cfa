package DANN.dbm_mod.commands.Abilitys;

import DANN.dbm_mod.Packets.HudPacketSender;
import DANN.dbm_mod.shared.HudIcon;

import com.mojang.brigadier.CommandDispatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * /BloodLust: sprinting builds up BloodLust_2 by 1 each run, and stopping drops it to 0. Higher
 * levels give stronger Speed.
 */
public class BloodLust {
    /**
     * True while the player's level is above NONE. debugCommands reads it.
     */
    public static final Map<UUID, Boolean> SpeedModified = new HashMap<>();
    public static final Map<UUID, Integer> BloodLust_2 = new HashMap<>();

    public enum BloodlustLevel {
        NONE, LOW, MEDIUM, HIGH, MAX;

        /**
         * Below low gives NONE, below medium LOW, below high MEDIUM, below max HIGH, otherwise
         * MAX.
         */
        public static BloodlustLevel fromValue(int value, int low, int medium, int high, int max) {
            if (value < low) {
                return NONE;
            } else if (value < medium) {
                return LOW;
            } else if (value < high) {
                return MEDIUM;
            } else if (value < max) {
                return HIGH;
            }
            return MAX;
        }
    }

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("BloodLust")
                        .executes(context -> {
                            class_2168 source = context.getSource();
                            class_3218 world = source.method_9225();
                            class_3222 player = source.method_44023();

                            int value = BloodLust_2.getOrDefault(player.method_5667(), 0);
                            if (player.method_5624()) {
                                value++;
                            } else {
                                value = 0;
                            }

                            // Stores value and applies its level, as /DebugBlood does
                            debugBlood(player, value, world);
                            return 1;
                        })
        );
    }

    /**
     * Stores value (-1 included) as the player's BloodLust_2 and applies the level it gives.
     */
    public static void debugBlood(class_3222 player, int value, class_3218 world) {
        UUID playerId = player.method_5667();
        BloodLust_2.put(playerId, value);

        BloodlustLevel level = BloodlustLevel.fromValue(value, 80, 160, 240, 320);
        boolean modified = level != BloodlustLevel.NONE;

        if (modified) {
            // LOW gives amplifier 0 and MAX gives 3
            player.method_6092(new class_1293(class_1294.field_5904, 20, level.ordinal() - 1, false, false));
        }

        // The icon only changes when the player crosses the NONE boundary
        if (modified != SpeedModified.getOrDefault(playerId, false)) {
            HudPacketSender.toggleIcon(player, HudIcon.BLOODLUST, modified);
            if (modified) {
                world.method_45447(
                        null,
                        player.method_24515(),
                        class_3417.field_19198,
                        class_3419.field_15248);
            }
        }
        SpeedModified.put(playerId, modified);

        player.method_7353(class_2561.method_43470("§4Bloodlust: " + level), true);
    }
}
