/*
 * Drives scripted scenes for the mod's knife, dart, smoke, trident, fireball and knock slime items
 * through run, which takes command strings (placing players, holding items, use, key presses,
 * setblock, ticks) and returns output lines that assertHas, assertLacks and count then check.
 * Where the lines do not show enough, tests read state back directly: entity motion and position,
 * held stacks, and block states through lifetime. All tests share the static GAME world and its
 * main player, so resetMainPlayer restores that player after each test, while the scenes clear
 * other players' hands and the off hand themselves.
 */
package DANN.dbm_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import DANN.dbm_mod.blocks.ModBlocks;
import DANN.dbm_mod.blocks.SlimeOverBlock;
import DANN.dbm_mod.entitys.KnifeEntity;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;

/** Each test plays its scene at its own x, the main player looking along +z from z 0.5. */
class ItemsTest extends GameTest {
    /** The floor cells a knock slime coats around an impact at (x, 63, 1), as (dx, dz). */
    static final int[][] SPHERE = {{-2, 1}, {-1, 0}, {-1, 1}, {-1, 2}, {0, -1}, {0, 0}, {0, 1}, {0, 2}, {0, 3},
            {1, 0}, {1, 1}, {1, 2}, {2, 1}};

    /**
     * Runs after every test, passed or failed, so a scene that leaves the main player holding
     * something, sneaking, turned or moved cannot leak into the next one.
     */
    @AfterEach
    void resetMainPlayer() {
        run("hold main minecraft:air", "sneak off", "look 0 0", "tp 0.5 64 0.5");
    }

    /**
     * reduce((a, b) -> b) keeps the last knife in the order standInEntities lists them;
     * orElseThrow fails the calling test when no knife is present.
     */
    static KnifeEntity lastKnife() {
        List<class_1297> all = GAME.world.standInEntities();
        return (KnifeEntity) all.stream().filter(e -> e instanceof KnifeEntity).reduce((a, b) -> b).orElseThrow();
    }

    static int mainDamage(String player) {
        return GAME.players.get(player).method_6047().method_7919();
    }

    /** The stored lifetime of the overlay at (x, 64, z), or 0 when the cell holds no overlay. */
    static int lifetime(int x, int z) {
        class_2680 state = GAME.world.method_8320(new class_2338(x, 64, z));
        // Air or any other block counts as 0, so a worn-off cell and one never coated read the
        // same.
        return state.method_26204() == ModBlocks.SLIME_OVERLAY ? state.method_11654(SlimeOverBlock.LIFETIME) : 0;
    }

    @Test
    void knifeHangsFrozenUntilRThenFliesHitsSticksAndRepairs() {
        run("tp 100.5 64 0.5", "player Kb 100.5 64 12", "hold main dbm_mod:item_knife");
        assertHas(run("use"), "spawn dbm_mod:knife", "at (100.50, 65.62, 2.00)", "particles minecraft:soul x15",
                "sound minecraft:field_15210");
        assertEquals(1, mainDamage("Player"));
        KnifeEntity knife = lastKnife();
        assertTrue(knife.method_32314());
        assertHas(run("key R", "tick 1"), "payload untitled:key_payload to server");
        assertTrue(knife.method_32314(), "released only by the task queued for the next tick");
        assertHas(run("tick 1"), "Facas liberadas!");
        assertFalse(knife.method_32314());
        assertEquals(2.0, knife.method_18798().method_1033(), 0.05);
        assertTrue(knife.method_18798().field_1350 > 1.9);
        // From z 2 at about 2 blocks per tick the knife reaches Kb at z 12 in roughly 5 ticks,
        // well within these 10; 20 health minus 2 gives the 18 shown.
        List<String> through = run("tick 10");
        assertHas(through, "damage Kb 2.00 (arrow by Player) health 18.00");
        assertEquals(1, count(through, "damage Kb"), "a step that starts inside Kb does not hit him again");

        // Two stone blocks at z 8 cover the knife's height of y 65.62, and 6 ticks after R cover
        // the one-tick release delay plus about 3 ticks of flight from z 2.
        run("tp 130.5 64 0.5", "setblock 130 65 8 minecraft:stone", "setblock 130 66 8 minecraft:stone", "use",
                "key R", "tick 6");
        KnifeEntity stuck = lastKnife();
        assertEquals(0.0, stuck.method_18798().method_1033(), 1e-9);
        assertTrue(stuck.method_23321() < 8);
        // The stuck knife is still there 101 ticks after R (6 + 95) and gone by 116 (+ 15).
        assertLacks(run("tick 95"), "remove dbm_mod:knife #" + stuck.method_5628());
        assertHas(run("tick 15"), "remove dbm_mod:knife #" + stuck.method_5628());

        // At 19 the knife spawns nothing on use and mainDamage stays put.
        run("hold main dbm_mod:item_knife", "/RetiraDurabilidade 19");
        assertLacks(run("use"), "spawn");
        assertEquals(19, mainDamage("Player"));
        // Without an R press the new knife stays frozen, and it is still removed within 401 ticks.
        run("hold main dbm_mod:item_knife", "use");
        String held = "remove dbm_mod:knife #" + lastKnife().method_5628();
        assertHas(run("tick 401"), held);

        // Smith holds a knife at 5 without using it: 60 ticks change nothing and the 61st takes
        // one point off.
        run("player Smith 160.5 64 0.5", "as Smith hold main dbm_mod:item_knife", "as Smith /RetiraDurabilidade 5",
                "tick 60");
        assertEquals(5, mainDamage("Smith"));
        run("tick 1");
        assertEquals(4, mainDamage("Smith"));
        // resetMainPlayer does not touch Smith, so his hand is cleared here.
        run("as Smith hold main minecraft:air");
    }

    @Test
    void blowgunDartGivesMolinAndIsRemoved() {
        // The dart flies along method_5828(0), the look of the last tick, so let one tick pass after
        // the look reset.
        run("tp 200.5 64 0.5", "player Db 200.5 64 8", "hold main dbm_mod:item_zarabatana", "tick 1");
        assertHas(run("use"), "spawn dbm_mod:dart");
        assertHas(run("tick 10"), "effect untitled:molin 100 amp 1 on Db", "remove dbm_mod:dart");
    }

    @Test
    void smokeNeedsADrawLandsSmokesAndGoesAfter200Ticks() {
        run("tp 250.5 64 0.5", "hold main dbm_mod:item_smoke");
        // A 2-tick draw throws nothing; with look 0 60 a 20-tick draw throws the smoke toward the
        // floor, so it is in ground within 5 ticks.
        assertLacks(run("use 2"), "spawn");
        assertHas(run("look 0 60", "use 20"), "spawn dbm_mod:smoke");
        assertHas(run("tick 5", "status"), "in ground");
        // Not removed 155 ticks after the throw (5 + 150) but removed by 215, with its sound in
        // the same run.
        List<String> smoking = run("tick 150");
        assertHas(smoking, "particles minecraft:squid_ink");
        assertLacks(smoking, "remove dbm_mod:smoke");
        assertHas(run("tick 60"), "remove dbm_mod:smoke", "sound minecraft:field_19198");
    }

    @Test
    void teleportTridentMovesTheThrowerToTheTargetAndComesBack() {
        run("tp 300.5 64 0.5", "player Tb 300.5 64 12", "hold main dbm_mod:item_trident_tp");
        assertHas(run("use 10"), "spawn dbm_mod:trident_tp");
        assertTrue(GAME.player.method_6047().method_7960());
        // Tb at z 12 drops from 20 to 18, and the thrower is teleported onto Tb's spot.
        assertHas(run("tick 5"), "damage Tb 2.00 (arrow by Player) health 18.00", "teleport Player to 300.50 64.00 12.00");
        assertHas(run("tick 30", "status"), "remove dbm_mod:trident_tp", "dbm_mod:item_trident_tp damage 1");

        // This throw hits stone at z 9 instead of a player; status then shows damage 2, one more
        // than after the first throw, so a block hit costs a point too.
        run("tp 320.5 64 0.5", "setblock 320 65 9 minecraft:stone", "use 12");
        assertHas(run("tick 100", "status"), "remove dbm_mod:trident_tp", "0=1 dbm_mod:item_trident_tp damage 2");
    }

    @Test
    void pullTridentDragsTheTargetBackToTheThrower() {
        run("tp 350.5 64 0.5", "player Pb 350.5 64 12", "hold main dbm_mod:item_trident_pull");
        assertHas(run("use 10"), "spawn dbm_mod:trident_tp");
        List<String> out = run("tick 40");
        // Pb is teleported more than three times in 40 ticks and ends below z 6, while the thrower
        // never moves.
        assertTrue(count(out, "teleport Pb to") > 3, out.toString());
        assertLacks(out, "teleport Player");
        assertTrue(GAME.players.get("Pb").method_23321() < 6);
    }

    @Test
    void fireballKeepsTheLastChargeHitsAndRecharges() {
        run("tp 400.5 64 0.5", "player Fb 400.5 64 12", "hold main dbm_mod:item_fireball 1");
        // With 1 fireball use spawns nothing, and with 2 one is thrown and 1 is left, so the last
        // charge stays.
        assertLacks(run("use"), "spawn");
        assertHas(run("hold main dbm_mod:item_fireball 2", "use"), "spawn dbm_mod:fireball");
        assertEquals(1, GAME.player.method_6047().method_7947());
        assertHas(run("tick 10"), "damage Fb 6.00", "explosion at", "power 0.00", "remove dbm_mod:fireball");
        // A refilled stack of 2 thrown after 40 ticks hits Fb again: 20 - 6 - 6 leaves the 8
        // shown.
        assertHas(run("hold main dbm_mod:item_fireball 2", "tick 40", "use", "tick 10"), "damage Fb 6.00 (thrown by Player) health 8.00");

        // Fc's stack of 3 gains one in 201 ticks; a stack of 6 gains nothing, so recharging stops
        // by 6.
        run("hold main minecraft:air", "player Fc 420.5 64 0.5", "as Fc hold main dbm_mod:item_fireball 3", "tick 201");
        assertEquals(4, GAME.players.get("Fc").method_6047().method_7947());
        run("as Fc hold main dbm_mod:item_fireball 6", "tick 201");
        assertEquals(6, GAME.players.get("Fc").method_6047().method_7947());
        run("as Fc hold main minecraft:air");

        // With a torch in the main hand, use throws from the off-hand stack, and the charge 201
        // ticks later also goes to the off hand.
        assertHas(run("hold main minecraft:torch 5", "hold off dbm_mod:item_fireball 3", "use"), "spawn dbm_mod:fireball");
        assertEquals(2, GAME.player.method_6079().method_7947(), "the off hand throws from its own stack");
        assertEquals(5, GAME.player.method_6047().method_7947());
        run("tick 201");
        assertEquals(3, GAME.player.method_6079().method_7947(), "the off-hand stack gets the charge");
        assertEquals(5, GAME.player.method_6047().method_7947());
        run("hold off minecraft:air");
    }

    @Test
    void knockSlimeCoatsTheFloorOrFlingsAPlayerAwayAndUp() {
        run("tp 450.5 64 0.5", "look 0 60", "hold main dbm_mod:item_knockslime", "use");
        List<String> out = run("tick 2");
        for (int[] c : SPHERE) {
            assertHas(out, "block " + (450 + c[0]) + " 64 " + c[1] + " dbm_mod:slime_overlay[lifetime=200]");
        }
        // Equal counts prove each cell is set once, with one sound per cell, and no cell outside
        // SPHERE is coated.
        assertEquals(SPHERE.length, count(out, "dbm_mod:slime_overlay[lifetime=200]"));
        assertEquals(SPHERE.length, count(out, "sound minecraft:field_14788"));
        assertHas(out, "particles untitled:slime_particle");

        // Aimed level at Ks 11.5 blocks ahead, the slime hits him instead of the floor, and 12
        // ticks later his motion is still checked.
        run("look 0 0", "tp 500.5 64 0.5", "player Ks 500.5 64 12", "hold main dbm_mod:item_knockslime", "use",
                "tick 12");
        class_243 v = GAME.players.get("Ks").method_18798();
        assertTrue(v.field_1351 > 0 && v.field_1350 > 2, v.toString());

        assertHas(run("hold main minecraft:torch 5", "hold off dbm_mod:item_knockslime 3", "use"), "spawn dbm_mod:knockslime");
        assertEquals(2, GAME.player.method_6079().method_7947(), "the off-hand slime is the one used up");
        assertEquals(5, GAME.player.method_6047().method_7947());
        run("hold off minecraft:air");
    }

    @Test
    void slimeOverlayNeedsGroundAndWearsOffRunByRun() {
        // y 64 rests on the floor and is placed with lifetime 200; y 66 floats above it and is
        // refused.
        assertHas(run("setblock 670 64 10 dbm_mod:slime_overlay"), "block 670 64 10 dbm_mod:slime_overlay[lifetime=200]");
        assertHas(run("setblock 670 66 10 dbm_mod:slime_overlay"), "cannot place dbm_mod:slime_overlay at 670 66 10");
        run("setblock 670 64 10 minecraft:air");

        run("tp 650.5 64 0.5", "look 0 60", "hold main dbm_mod:item_knockslime", "use", "tick 1");
        List<String> particles = new java.util.ArrayList<>();
        // Each 5-tick run takes one from every surviving cell, 200 to 199 then 198, while a cell
        // may already be gone (0); left > 0 shows some survive.
        for (int expected = 199; expected >= 198; expected--) {
            particles.addAll(run("tick 5"));
            int left = 0;
            for (int[] c : SPHERE) {
                int life = lifetime(650 + c[0], c[1]);
                assertTrue(life == 0 || life == expected, "lifetime " + life + " after a run, not " + expected);
                left += life > 0 ? 1 : 0;
            }
            assertTrue(left > 0);
        }
        assertHas(particles, "particles untitled:slime_particle");

        // 12 more runs of 5 ticks take 198 down to 186, the only non-zero value allowed.
        run("tick 60");
        int removed = 0;
        class_2338 kept = null;
        for (int[] c : SPHERE) {
            int life = lifetime(650 + c[0], c[1]);
            assertTrue(life == 0 || life == 186);
            if (life == 0) {
                removed++;
            } else {
                kept = new class_2338(650 + c[0], 64, c[1]);
            }
        }
        assertTrue(removed > 0 && kept != null, "a 5% roll removes some cells long before their lifetime runs out");
        // Forcing one kept cell to lifetime 1 checks the end of its life: the next 5-tick run
        // turns it to air.
        GAME.world.method_8652(kept, GAME.world.method_8320(kept).method_11657(SlimeOverBlock.LIFETIME, 1), 3);
        assertHas(run("tick 5"), "block " + kept.method_10263() + " 64 " + kept.method_10260() + " minecraft:air");
    }
}
