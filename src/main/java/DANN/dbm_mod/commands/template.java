/*
 * Registers a Template command that reads Tag, Item, Duration and Cooldown, then checks the
 * executing player's main and off hands against the item's method_7909. A main-hand match sends
 * "Press F to Active", and an off-hand match echoes the four arguments. If both hands match, both
 * messages are sent in that order. Seven static per-player maps are read with method_5667 as the
 * key, giving 0 or false for a player who has no entry.
 */
package DANN.dbm_mod.commands;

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
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class template {
    public static int tempT = 20;

        /**
         * These maps are static, so a single set is shared by every player and every run of the
         * command for as long as the class is loaded.
         */
        public static final Map<UUID, Integer> Int1 = new HashMap<> ();
        public static final Map<UUID, Integer> Int2 = new HashMap<> ();
        public static final Map<UUID, Integer> Int3 = new HashMap<> ();

        /**
         * Absent entries in these Boolean maps are treated as false by the getOrDefault calls
         * below.
         */
        public static final Map<UUID, Boolean> Bool1 = new HashMap<> ();
        public static final Map<UUID, Boolean> Bool2 = new HashMap<> ();
        public static final Map<UUID, Boolean> Bool3 = new HashMap<> ();
        public static final Map<UUID, Boolean> Bool4 = new HashMap<> ();

    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess) {
        dispatcher.register(
                class_2170.method_9247("Template")
                        .then(class_2170.method_9244("Tag", StringArgumentType.word())
                                .then(class_2170.method_9244("Item", class_2287.method_9776(registryAccess))
                                        .then(class_2170.method_9244("Duration", IntegerArgumentType.integer(1))
                                                .then(class_2170.method_9244("Cooldown", IntegerArgumentType.integer(1))
                                                        .executes(context -> {
                                                            class_2168 source = context.getSource();
                                                            class_3222 player = source.method_44023();
                                                            class_3218 world = source.method_9225();
                                                            // StringArgumentType.word reads a single word, so a
                                                            // Tag containing spaces does not parse.
                                                            String Tag = StringArgumentType.getString(context, "Tag");
                                                            class_2290 itemArg = class_2287.method_9777(context, "Item");
                                                            // Below, only this stack's method_7909 is compared
                                                            // against the hands.
                                                            class_1799 Item = itemArg.method_9781(1, false);
                                                            int duration = IntegerArgumentType.getInteger(context, "Duration");
                                                            int cooldownT = IntegerArgumentType.getInteger(context, "Cooldown");

                                                            UUID playerId = player.method_5667 ();

                                                            // getOrDefault returns 0 for a player with no entry,
                                                            // and reading does not add one, so the map size
                                                            // stays the same.
                                                            int tickCounter1 = Int1.getOrDefault (playerId, 0);
                                                            int tickCounter2 = Int2.getOrDefault (playerId, 0);
                                                            int tickCounter3 = Int3.getOrDefault (playerId, 0);

                                                            // As with the integer counters, a missing entry
                                                            // reads as false and the map is left unchanged.
                                                            boolean Active1 = Bool1.getOrDefault (playerId, false);
                                                            boolean Active2 = Bool2.getOrDefault (playerId, false);
                                                            boolean Active3 = Bool3.getOrDefault (playerId, false);
                                                            boolean param4 = Bool4.getOrDefault (playerId, false);

                                                            class_1799 mainHand = player.method_6047 ();
                                                            class_1799 offHand = player.method_6079 ();

                                                            // The two hand checks are separate if statements,
                                                            // not an else-if chain, so a match in both hands
                                                            // sends two messages.
                                                            if(mainHand.method_31574(Item.method_7909())){
                                                                player.method_7353(class_2561.method_43470("§a⚡ Press F to Active"), true);
                                                            }

                                                            if(offHand.method_31574(Item.method_7909())){
                                                                // Item is concatenated through its string form,
                                                                // while duration and cooldownT appear exactly as
                                                                // parsed.
                                                                player.method_7353(class_2561.method_43470("§a⚡ test: "+ Tag + " : "+ Item +" : "+ duration + " : " + cooldownT), true);
                                                            }

                                                            // Returns 1 whether or not either hand matched.
                                                            return 1;
                                                        })
                                                )
                                        )
                                )
                        )
        );

    }
}
