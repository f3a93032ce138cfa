/*
 * Registers a Torch command with a rate and a Max argument, where each run moves a per-player
 * charge, burn and finish cycle forward by one step. Charge, remaining burn time and the action
 * and complete flags are kept in UUID-keyed maps, so each player's state lasts between runs. The
 * blink and sound counters are plain statics shared by all players. Holding the item in the off
 * hand adds rate to charge, and activation then empties that stack and starts a burn of Charge/4
 * runs that pushes the player along a direction vector. When burn time reaches zero, that same run
 * plays two sounds, spreads inward particles and applies an effect.
 */
package DANN.dbm_mod.commands.Abilitys;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class torch {
    /**
     * Counts runs spent at full charge so the MAX label can blink. It is static, so every player
     * shares one counter.
     */
    static int maxBlinkTime = 0;
    /**
     * Counts burn runs since the last sound cycle. It is static and shared like the blink counter.
     */
    static int burnSoundTime = 0;
    /**
     * Each player's charge, held at Max or below once reached. It is still read during a burn for
     * thrust and the fuel bar.
     */
    private static final Map<UUID, Integer> playerCharge = new HashMap<>();
    /**
     * Burn runs left after activation.
     */
    private static final Map<UUID, Integer> playerTime = new HashMap<>();
    /**
     * Set when burn time runs out, then cleared again in that same run once the finish effects are
     * done.
     */
    private static final Map<UUID, Boolean> Complete = new HashMap<>();
    /**
     * True while a burn is running. While it is set, charge is not reset when the off hand lacks
     * the item.
     */
    private static final Map<UUID, Boolean> Action = new HashMap<>();

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("Torch")
                .then(class_2170.method_9244("rate", IntegerArgumentType.integer(1))
                        .then(class_2170.method_9244("Max", IntegerArgumentType.integer())
                                .executes(context -> {
                                    class_2168 source = context.getSource();
                                    class_3218 world = source.method_9225();
                                    class_3222 player = source.method_44023();
                                    // The argument type requires rate to be at least 1, while Max
                                    // has no bound.
                                    int rate = IntegerArgumentType.getInteger(context, "rate");
                                    int Max = IntegerArgumentType.getInteger(context, "Max");

                                    class_1799 offHand = player.method_6079();
                                    class_1799 mainHand = player.method_6047();

                                    UUID playerId = player.method_5667();
                                    // Missing entries default to 0 or false, so a player's first
                                    // run starts from the idle state.
                                    int Charge = playerCharge.getOrDefault(playerId, 0);
                                    int time = playerTime.getOrDefault(playerId, 0);
                                    boolean complete = Complete.getOrDefault(playerId, false);
                                    boolean action = Action.getOrDefault(playerId, false);

                                    // The hint depends only on the main hand and is independent of
                                    // the charging branch below.
                                    if (mainHand.method_31574(class_1802.field_8810)) {
                                        player.method_7353(
                                                class_2561.method_43470("§a Press F to Charge / Sneak to Activate"),
                                                true);
                                    }

                                    // Holding a torch in the off hand builds up charge each run
                                    if (offHand.method_31574(class_1802.field_8810)) {
                                        // Example with rate 10 and Max 100: on the third run
                                        // Charge is 30, and filledBars is (int)(0.3 * 5) = 1
                                        // because the cast truncates.
                                        Charge += rate;
                                        int totalBars = 5;
                                        int filledBars = (int) (((float) Charge / Max) * totalBars);
                                        StringBuilder bar = new StringBuilder();
                                        for (int i = 0; i < totalBars; i++) {
                                            bar.append(i < filledBars ? "§6▮" : "§7▮");
                                        }
                                        // The bar above is built from the unclamped value, but any
                                        // charge at or above Max already fills all five cells, so
                                        // clamping here only limits the stored value.
                                        if (Charge >= Max) {
                                            Charge = Max;
                                            maxBlinkTime++;
                                            // At maxBlinkTime 1 to 4 the plain bar shows, and at 5
                                            // to 10 MAX is added. At 10 the count restarts, so the
                                            // label blinks.
                                            if (maxBlinkTime >= 5) {
                                                player.method_7353(
                                                        class_2561.method_43470("§6\uD83D\uDD25 Charge: " + bar + " MAX"),
                                                        true);
                                                if (maxBlinkTime >= 10) {
                                                    maxBlinkTime = 0;
                                                }
                                            } else {
                                                player.method_7353(
                                                        class_2561.method_43470("§6\uD83D\uDD25 Charge: " + bar),
                                                        true);
                                            }
                                        } else {
                                            player.method_7353(
                                                    class_2561.method_43470("§6\uD83D\uDD25 Charge: " + bar),
                                                    true);
                                        }
                                        // Charge is stored even without activation, so the next
                                        // run continues from it.
                                        playerCharge.put(playerId, Charge);
                                        // On activation the off-hand stack is reduced by its own
                                        // count, which empties it, and burn time becomes Charge/4.
                                        // For example, Charge 100 gives 25 runs. The burn block
                                        // below starts in this same run.
                                        if (player.method_5715()) {
                                            offHand.method_7934(offHand.method_7947());
                                            action = true;
                                            Action.put(playerId, action);
                                            time = Charge / 4;
                                            playerTime.put(playerId, time);
                                        }
                                    } else {
                                        // Without the item and with no burn running, charge drops
                                        // to 0, so charge only builds over unbroken runs of
                                        // holding it. During a burn the charge is kept because
                                        // thrust and the fuel fraction read it.
                                        if (!action) {
                                            Charge = 0;
                                            playerCharge.put(playerId, Charge);
                                        }
                                    }

                                    if (action) {
                                        if (time > 0) {
                                            time--;
                                            playerTime.put(playerId, time);
                                            class_243 Dir = player.method_5828(1.0F);
                                            // Thrust scales with charge: Charge 100 gives 0.1 *
                                            // 5.0 = 0.5 times the direction vector. Charge/20.0 is
                                            // floating division, so small charges still give some
                                            // push.
                                            player.method_18799(Dir.method_1021(0.1 * (Charge / 20.0)));
                                            player.field_6037 = true;
                                            int totalBars = 5;
                                            // Fuel left as a share of the full burn. With Charge
                                            // 100 the burn is 25 runs; after the first decrement
                                            // time is 24, giving 0.96, Math.round(4.8) = 5 bars
                                            // and 96%.
                                            float fuelFraction = (float) time / (Charge / 4);
                                            int filledBars = Math.round(fuelFraction * totalBars);
                                            StringBuilder bar = new StringBuilder();
                                            for (int i = 0; i < totalBars; i++) {
                                                bar.append(i < filledBars ? "§6▮" : "§7▮");
                                            }
                                            int total = Math.round(fuelFraction * 100);
                                            player.method_7353(
                                                    class_2561.method_43470("§6 \uD83D\uDD25 Fuel: " + bar + " : " + total + "%"),
                                                    true);
                                            // The counter plays one sound at 10 and another at 30,
                                            // then resets, giving a 30-run loop. It resets nowhere
                                            // else, so its position carries over between burns and
                                            // players.
                                            burnSoundTime++;
                                            if (burnSoundTime == 10) {
                                                world.method_45447(
                                                        null,
                                                        player.method_24515(),
                                                        class_3417.field_14702,
                                                        class_3419.field_15248);
                                            } else if (burnSoundTime == 30) {
                                                world.method_45447(
                                                        null,
                                                        player.method_24515(),
                                                        class_3417.field_14917,
                                                        class_3419.field_15248);
                                                burnSoundTime = 0;
                                            }
                                            // Particle count is Charge/25 with integer truncation,
                                            // clamped to 5..25, and speed is Charge/100.0 clamped
                                            // to 0..0.15. At Charge 100 that gives 4, raised to 5,
                                            // and 1.0, lowered to 0.15.
                                            world.method_14199(
                                                    class_2398.field_11240,
                                                    player.method_23317(),
                                                    player.method_23318(),
                                                    player.method_23321(),
                                                    Math.clamp(Charge / 25, 5, 25),
                                                    0.25,
                                                    0.05,
                                                    0.25,
                                                    Math.clamp(Charge / 100.0, 0.0, 0.15));
                                        } else {
                                            // Setting complete and clearing action in the same run
                                            // makes the finish block below run at once and ends
                                            // further thrust.
                                            complete = true;
                                            Complete.put(playerId, complete);
                                            action = false;
                                            Action.put(playerId, action);
                                        }
                                    }

                                    if (complete) {
                                        world.method_45447(
                                                null,
                                                player.method_24515(),
                                                class_3417.field_15188,
                                                class_3419.field_15248);
                                        world.method_45447(
                                                null,
                                                player.method_24515(),
                                                class_3417.field_14882,
                                                class_3419.field_15248);
                                        class_243 center = player.method_19538();
                                        // Particles spawn around the player and move inward
                                        for(int i = 0; i < 135; i++) {
                                            double px = center.field_1352 + (world.field_9229.method_43058() - 0.5) * 6;
                                            double py = center.field_1351 + (world.field_9229.method_43058() - 0.5) * 4;
                                            double pz = center.field_1350 + (world.field_9229.method_43058() - 0.5) * 6;

                                            class_243 particlePos = new class_243(px, py, pz);
                                            class_243 velocity = center.method_1020(particlePos).method_1029().method_1021(0.25);

                                            // With a count of 0, the three offset arguments act as
                                            // the particle's motion and the last argument as its
                                            // speed, so each particle moves along its own inward
                                            // vector.
                                            world.method_14199(
                                                    class_2398.field_23114,
                                                    px, py, pz,
                                                    0,
                                                    velocity.field_1352, velocity.field_1351, velocity.field_1350,
                                                    1);

                                            world.method_14199(
                                                    class_2398.field_38002,
                                                    px, py, pz,
                                                    0,
                                                    velocity.field_1352, velocity.field_1351, velocity.field_1350,
                                                    1);
                                        }
                                        // Clearing complete keeps the finish from repeating.
                                        // Because action is already false, the next run without
                                        // the item resets charge to 0.
                                        complete = false;
                                        Complete.put(playerId, complete);
                                        // Duration argument 300.
                                        player.method_6092(new class_1293(class_1294.field_5909, 300));
                                        return 1;
                                    }
                                    return 1;
                                })))
        );
    }
}
