/*
 * Registers a /Blight command that takes an integer speed and is meant to be run over and over.
 * Each run while sneaking replaces the player's velocity with the look direction scaled by the
 * speed and trails flame particles. It then casts a 1.5-block ray from the eyes along the same
 * direction. A block hit there cancels the motion, plays the crash effects and sets a per-player
 * flag that blocks any more rushes. Any run without sneaking clears that flag, so a new rush needs
 * a release of sneak that at least one run sees.
 */
package DANN.dbm_mod.commands.Abilitys;

import DANN.dbm_mod.commands.QOL;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

/**
 * /Blight Speed: while sneaking, the player rushes along the look direction until a block right
 * ahead stops the rush. Sneaking again after letting go allows a new rush.
 */
public class blight {
    /**
     * Crash flag per player, keyed by UUID; absent means not crashed. Only a run without sneaking
     * sets it back to false, and only a block hit sets it to true.
     */
    private static final Map<UUID, Boolean> Crashed = new HashMap<>();

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
                class_2170.method_9247("Blight")
                        .then(class_2170.method_9244("Speed", IntegerArgumentType.integer(1))
                                .executes(context -> {
                                    class_2168 source = context.getSource();
                                    class_3218 world = source.method_9225();
                                    class_3222 player = source.method_44023();
                                    // The argument type rejects values below 1, so the push always
                                    // has a non-zero scale.
                                    int Speed = IntegerArgumentType.getInteger(context, "Speed");

                                    UUID playerId = player.method_5667();
                                    boolean crashed = Crashed.getOrDefault(playerId, false);

                                    // The flag is cleared even if the player never crashed. The
                                    // method returns before any motion or particles, so the
                                    // player's velocity is left as it was; the test sees a
                                    // velocity of 0.
                                    if (!player.method_5715()) {
                                        Crashed.put(playerId, false);
                                        return 1;
                                    }

                                    // Once crashed, sneaking runs do nothing until sneak is
                                    // released, even if the player turns away from the block.
                                    if (!crashed) {
                                        // The look vector is read once and used for both the push
                                        // and the ray, so the ray checks the direction just pushed
                                        // in. The division is in floating point: Speed 20 facing
                                        // +z gives a z velocity of 2.0, and Speed 15 would give
                                        // 1.5.
                                        class_243 Dir = player.method_5828(1.0F);
                                        // Speed 10 moves one block per run
                                        player.method_18799(Dir.method_1021(Speed / 10.0));
                                        player.field_6037 = true;
                                        world.method_14199(
                                                class_2398.field_11240,
                                                player.method_23317(),
                                                player.method_23318(),
                                                player.method_23321(),
                                                5,
                                                0.2,
                                                0.2,
                                                0.2,
                                                0.01);

                                        class_243 start = player.method_33571();
                                        // The ray is always 1.5 blocks long, whatever the speed.
                                        // In the crash test the player stands at z 0.5 facing +z,
                                        // so the ray reaches z 2.0 and meets the stone in the
                                        // block at z 1, one block up at eye height.
                                        class_243 end = start.method_1019(Dir.method_1021(1.5));
                                        class_3965 hit = world.method_17742(new class_3959(
                                                start,
                                                end,
                                                class_3959.class_3960.field_17558,
                                                class_3959.class_242.field_1348,
                                                player
                                        ));
                                        // Only a block hit counts; on a miss, the velocity set
                                        // earlier in this run stays in place.
                                        if (hit.method_17783() == class_239.class_240.field_1332) {
                                            // The push set earlier in the same run is overwritten
                                            // with zero here, so the crash run leaves the player
                                            // still; the test reads a velocity length of 0.
                                            player.method_18799(class_243.field_1353);
                                            player.field_6037 = true;
                                            QOL.explosionParticle(world, player.method_19538(), 30, class_2398.field_11205, 0.5f, 0.2f);
                                            player.method_6092(new class_1293(class_1294.field_5909, 40));
                                            world.method_45447(
                                                    null,
                                                    player.method_24515(),
                                                    class_3417.field_14698,
                                                    class_3419.field_15248);
                                            // Marking the crash last means the slowness, crit
                                            // particles and sound happen once per crash, because
                                            // later sneaking runs skip the whole branch.
                                            Crashed.put(playerId, true);
                                        }
                                    }

                                    return 1;
                                })
                        )
        );
    }
}
