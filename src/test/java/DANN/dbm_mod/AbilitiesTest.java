package DANN.dbm_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import DANN.dbm_mod.commands.QOL;
import DANN.dbm_mod.commands.Abilitys.BloodLust.BloodlustLevel;
import DANN.dbm_mod.particles.ModParticles;
import net.minecraft.class_243;
import net.minecraft.class_703;

/** The eleven ability commands; every test has its own players, 100 blocks apart. */
class AbilitiesTest extends GameTest {
    /**
     * Prefix shared by every printed hud payload line, so assertLacks(out, PAY) means no icon
     * changed for anyone.
     */
    static final String PAY = "payload untitled:toggle_hud to ";

    /**
     * For example, icon("Vi", "ICED", true) gives the line ending in "Vi:
     * ToggleHudPayload[icon=ICED, state=true]".
     */
    static String icon(String name, String icon, boolean state) {
        return PAY + name + ": ToggleHudPayload[icon=" + icon + ", state=" + state + "]";
    }

    /**
     * Velocity read from the game's player table after the runs; used to check pushes, rushes and
     * stops.
     */
    static class_243 vel(String name) {
        return GAME.players.get(name).method_18798();
    }

    @Test
    void abilityViewerTogglesKnownIconsOnly() {
        run("player Vi 1000.5 64 0.5");
        assertHas(run("as Vi /AbilityViewer ICED true"), icon("Vi", "ICED", true));
        // An unknown icon name gets a feedback message and sends no payload.
        List<String> bad = run("as Vi /AbilityViewer Fogo true");
        assertHas(bad, "[Vi] feedback: Ícone desconhecido: Fogo");
        assertLacks(bad, PAY);
    }

    @Test
    void retiraDurabilidadeDamagesTheMainHandItem() {
        run("player Rd 1100.5 64 0.5");
        // The knife has 20 durability. 3 damage leaves 17/20, and 17 more bring it to zero and
        // break it, which empties the hand, so the next run reports that nothing is held.
        assertHas(run("as Rd hold main dbm_mod:item_knife", "as Rd /RetiraDurabilidade 3"), "[Rd] feedback: Durabilidade: 17/20");
        assertHas(run("as Rd /RetiraDurabilidade 17"), "[Rd] feedback: O item quebrou!");
        assertHas(run("as Rd /RetiraDurabilidade 1"), "[Rd] feedback: Você não está segurando nada.");
        assertHas(run("as Rd hold main minecraft:torch", "as Rd /RetiraDurabilidade 1"), "Este item não possui durabilidade.");
    }

    @Test
    void abilityPromptsForTheMainHandAndActivatesFromTheOffHand() {
        String cmd = "as Ab /Ability ICED minecraft:torch 3 2";
        run("player Ab 1200.5 64 0.5");
        // With the item only in the main hand the command prompts. Moving it to the off hand, with
        // an empty main hand, switches the icon on.
        assertHas(run("as Ab hold main minecraft:torch", cmd), "[Ab] action bar: §a⚡ Press F to Active");
        assertHas(run("as Ab hold main minecraft:air", "as Ab hold off minecraft:torch", cmd), icon("Ab", "ICED", true));
        List<String> bad = run("as Ab /Ability Fogo minecraft:torch 3 2");
        assertHas(bad, "[Ab] feedback: Ícone desconhecido: Fogo");
        assertLacks(bad, PAY);
    }

    @Test
    void blightRushesAlongTheLookOnlyWhileSneaking() {
        run("player Bl 1300.5 64 0.5");
        // Without sneaking there are no particles and the velocity stays 0. With sneaking, speed
        // 20 at the default look gives a z velocity of 2.0, which is 20 / 10.
        assertLacks(run("as Bl /Blight 20"), "particles");
        assertEquals(0.0, vel("Bl").method_1033(), 1e-9);
        assertHas(run("as Bl sneak on", "as Bl /Blight 20"), "particles minecraft:flame x5");
        assertEquals(2.0, vel("Bl").field_1350, 1e-9);
    }

    @Test
    void blightCrashStopsTheRushUntilSneakIsReleased() {
        // The stone sits one block up and half a block ahead, right in front of the eyes, so the
        // first run crashes.
        run("player Bc 1400.5 64 0.5", "setblock 1400 65 1 minecraft:stone", "as Bc sneak on");
        assertHas(run("as Bc /Blight 10"), "effect minecraft:slowness 40 amp 0 on Bc", "sound minecraft:field_14698",
                "particles minecraft:crit x30");
        assertEquals(0.0, vel("Bc").method_1033(), 1e-9);
        // Three more sneaking runs neither rush nor move while the crash flag is set.
        assertLacks(run("as Bc tick 3 /Blight 10"), "particles minecraft:flame");
        assertEquals(0.0, vel("Bc").method_1033(), 1e-9);
        // Releasing sneak needs one run to clear the flag. After turning to yaw 180, the next rush
        // at speed 10 goes along -z, giving -1.0.
        run("as Bc sneak off", "as Bc /Blight 10", "as Bc sneak on", "as Bc look 180 0");
        assertHas(run("as Bc /Blight 10"), "particles minecraft:flame x5");
        assertEquals(-1.0, vel("Bc").field_1350, 1e-9);
    }

    @Test
    void chainBindsTheNearestUnchainedPlayerInRange() {
        // Cn is 2 blocks away and Cf 4 blocks away, both inside range 5.
        run("player Ch 1500.5 64 0.5", "player Cn 1502.5 64 0.5", "player Cf 1504.5 64 0.5");
        assertLacks(run("as Ch /Chain 5"), "Acorrentado");
        // Each sneaking run binds only the nearest player not yet bound: Cn first, then Cf, and a
        // third run finds no one.
        List<String> out = run("as Ch sneak on", "as Ch /Chain 5");
        assertHas(out, "effect minecraft:slowness 60 amp 4 on Cn", icon("Cn", "CONSTRAINED", true),
                "spawn minecraft:evoker_fangs", "at (1502.50, 64.00, 0.50)", "[Ch] action bar: §5⛓ Acorrentado!");
        assertLacks(out, "on Cf");
        assertHas(run("as Ch /Chain 5"), icon("Cf", "CONSTRAINED", true));
        assertLacks(run("as Ch /Chain 5"), "Acorrentado");
        run("as Ch sneak off");
    }

    @Test
    void wraithCloaksWhileTheItemIsInTheOffHand() {
        String cmd = "as Wr /Wraith minecraft:torch";
        run("player Wr 1600.5 64 0.5");
        assertLacks(run(cmd), "[Wr]");
        assertHas(run("as Wr hold main minecraft:torch", cmd), "[Wr] action bar: §8Press F to Cloak");
        // Three runs with the item in the off hand give three short invisibilities but only one
        // cloak sound.
        List<String> on = run("as Wr hold main minecraft:air", "as Wr hold off minecraft:torch", "as Wr tick 3 /Wraith minecraft:torch");
        assertEquals(3, count(on, "effect minecraft:invisibility 10 amp 0 on Wr"));
        assertHas(on, "[Wr] action bar: §8👻 Invisível");
        assertEquals(1, count(on, "sound minecraft:field_14788"));
        // Emptying the off hand removes the effect and shows no status text.
        List<String> off = run("as Wr hold off minecraft:air", cmd);
        assertHas(off, "effect minecraft:invisibility removed from Wr");
        assertLacks(off, "Invisível");
    }

    @Test
    void parryPushesAwayPlayersWithinThreeBlocksThenWaits() {
        // Pb is 2 blocks away along x and Pc 5 blocks away along z, so only Pb is inside the
        // 3-block radius.
        run("player Pa 1700.5 64 0.5", "player Pb 1702.5 64 0.5", "player Pc 1700.5 64 5.5");
        assertLacks(run("as Pa /Parry"), PAY);
        List<String> out = run("as Pa sneak on", "as Pa /Parry");
        assertHas(out, "effect minecraft:slowness 40 amp 0 on Pb", icon("Pb", "PARRYED", true));
        assertLacks(out, "Pc");
        // Pb is pushed directly away along +x with a velocity of 1.0.
        assertEquals(1.0, vel("Pb").field_1352, 1e-9);
        assertEquals(0.0, vel("Pc").method_1033(), 1e-9);
        // The next 40 sneaking runs do nothing; the run after them fires again.
        assertLacks(run("as Pa tick 40 /Parry"), "PARRYED");
        assertHas(run("as Pa /Parry"), icon("Pb", "PARRYED", true));
        run("as Pa sneak off");
    }

    @Test
    void bloodLustBuildsWhileSprintingAndDropsWhenStopping() {
        run("player Bs 1800.5 64 0.5");
        List<String> walk = run("as Bs /BloodLust");
        assertHas(walk, "[Bs] action bar: §4Bloodlust: NONE");
        assertLacks(walk, PAY);
        // Sprinting for 80 runs: the first 79 still show NONE, and the 80th reaches LOW with a
        // 20-tick speed effect, the icon and a sound.
        List<String> sprint = run("as Bs sprint on", "as Bs tick 80 /BloodLust");
        assertEquals(79, count(sprint, "Bloodlust: NONE"));
        assertHas(sprint, "[Bs] action bar: §4Bloodlust: LOW", "effect minecraft:speed 20 amp 0 on Bs",
                icon("Bs", "BLOODLUST", true), "sound minecraft:field_19198");
        // Stopping the sprint drops back to NONE and switches the icon off.
        assertHas(run("as Bs sprint off", "as Bs /BloodLust"), icon("Bs", "BLOODLUST", false), "Bloodlust: NONE");
    }

    @Test
    void bloodLustLevelsFollowTheThresholds() {
        // The values come in pairs on each side of the thresholds 80, 160, 240 and 320, so value i
        // maps to level i / 2. For example, -1 and 79 give the first level, and 320 and 5000 give
        // the fifth.
        int[] values = {-1, 79, 80, 159, 160, 239, 240, 319, 320, 5000};
        for (int i = 0; i < values.length; i++) {
            assertEquals(BloodlustLevel.values()[i / 2], BloodlustLevel.fromValue(values[i], 80, 160, 240, 320), "value " + values[i]);
        }
    }

    @Test
    void trapArmsUnderTheSneakerAndHoldsWhoeverStepsOnIt() {
        run("player Tr 1900.5 64 0.5", "player Tv 1903.5 64 0.5");
        assertLacks(run("as Tr /Trap"), "spawn");
        // Two sneaking runs spawn one trap at the player's feet; Tv, 3 blocks away, is not
        // touched.
        List<String> armed = run("as Tr sneak on", "as Tr /Trap", "as Tr /Trap");
        assertEquals(1, count(armed, "spawn dbm_mod:trap"));
        assertHas(armed, "at (1900.50, 64.00, 0.50)", "[Tr] action bar: §7Armadilha armada");
        assertLacks(armed, "Tv");
        // Tv is moved onto the trap with some velocity, so the test can see the trap stop it.
        run("as Tr sneak off", "as Tv tp 1900.5 64 1");
        GAME.players.get("Tv").method_18799(new class_243(0.3, 0, 0));
        // Stepping on the trap gives slowness with amplifier 10 for 100 ticks and the icon,
        // removes the trap and sets Tv's velocity to zero.
        assertHas(run("as Tr /Trap"), "effect minecraft:slowness 100 amp 10 on Tv", icon("Tv", "TRAPPED", true),
                "remove dbm_mod:trap", "sound minecraft:field_26979");
        assertEquals(0.0, vel("Tv").method_1033(), 1e-9);
    }

    @Test
    void iceffaiIcesEveryOtherPlayerInTheRadiusThenWaits() {
        // In (2 blocks away) and Io (3 blocks away) are inside radius 4; Iz (6 blocks away) is
        // not.
        run("player Ic 2000.5 64 0.5", "player In 2002.5 64 0.5", "player Io 2000.5 64 3.5", "player Iz 2006.5 64 0.5");
        assertLacks(run("as Ic /ICEFFAI 4"), "particles");
        List<String> out = run("as Ic sneak on", "as Ic /ICEFFAI 4");
        assertHas(out, "effect minecraft:slowness 60 amp 2 on In", "effect minecraft:slowness 60 amp 2 on Io",
                icon("In", "ICED", true), icon("Io", "ICED", true), "particles minecraft:snowflake x40");
        assertLacks(out, "Iz");
        // After firing, the next 100 runs ice no one; the run after them fires again.
        assertLacks(run("as Ic tick 100 /ICEFFAI 4"), "ICED, state=true");
        assertHas(run("as Ic /ICEFFAI 4"), icon("In", "ICED", true));
        run("as Ic sneak off");

        // The implosion's particles close in on its centre (slime particles, which the client keeps).
        class_243 c = new class_243(2000.5, 70, 0.5);
        // This is the client's live particle list, so the particles made by the call below are
        // those appended after the size recorded here.
        List<class_703> all = GAME.clientWorld.standInParticles();
        int before = all.size();
        QOL.implosionParticle(GAME.world, c, 10, ModParticles.SLIME_PARTICLE, 0.3f, 1f);
        // Copied so that later changes to the live list do not change which particles are
        // measured.
        List<class_703> made = List.copyOf(all.subList(before, all.size()));
        double start = made.stream().mapToDouble(p -> flat(p, c)).sum();
        run("tick");
        // The summed horizontal distance from the centre must shrink after one tick, meaning the
        // particles move inward.
        assertTrue(made.stream().mapToDouble(p -> flat(p, c)).sum() < start);
    }

    /** A particle's horizontal distance from c. */
    static double flat(class_703 particle, class_243 c) {
        // Only x and z count; height is ignored.
        return Math.hypot(coord(particle, 0) - c.field_1352, coord(particle, 2) - c.field_1350);
    }

    @Test
    void grapplePullsTowardTheBlockInSightWithAPullItem() {
        // The stone is one block up and 2.5 blocks ahead of the player's position.
        run("player Gr 2100.5 64 0.5", "setblock 2100 65 3 minecraft:stone");
        // A trident_tp item in the main hand produces no output at all.
        assertLacks(run("as Gr hold main dbm_mod:item_trident_tp", "as Gr /Grapple 5"), "[Gr]");
        assertHas(run("as Gr hold off dbm_mod:item_trident_pull", "as Gr /Grapple 5"), "[Gr] action bar: §aGancho!",
                "sound minecraft:field_15210");
        class_243 v = vel("Gr");
        // The pull has length 1.5, no x part, and points up and toward +z, where the block is.
        assertEquals(1.5, v.method_1033(), 1e-9);
        assertEquals(0.0, v.field_1352, 1e-9);
        assertTrue(v.field_1350 > 0 && v.field_1351 > 0, v.toString());
        // With range 2 the same block is out of reach, so there is nothing to grab.
        assertHas(run("as Gr /Grapple 2"), "[Gr] action bar: §7nada para agarrar");
    }

    /** Ability (active, then cooldown), Chain, Trap and ICEFFAI switch their icon off on the last run. */
    @Test
    void countdownsSwitchTheirIconOffAtZero() {
        String ab = "as Ac /Ability ICED minecraft:torch 3 2";
        run("player Ac 2500.5 64 0.5", "as Ac hold off minecraft:torch", ab);
        // Five runs show the active count going down to 0, then the icon switching off and a
        // cooldown counting down to 0. The run after that switches the icon on again.
        List<String> cycle = run("as Ac tick 5 /Ability ICED minecraft:torch 3 2");
        assertHas(cycle, "§a⚡ ICED: 2", "§a⚡ ICED: 0", icon("Ac", "ICED", false), "§7⌛ ICED: 1", "§7⌛ ICED: 0");
        assertLacks(cycle, "ICED, state=true");
        assertHas(run(ab), icon("Ac", "ICED", true));

        run("player Ca 2200.5 64 0.5", "player Cb 2202.5 64 0.5", "as Ca sneak on", "as Ca /Chain 5", "as Ca sneak off");
        // Chain lasts 60 runs: after the binding run, 59 more leave the icon on and the next one
        // switches it off. Trap below does the same with 100, and ICEFFAI with 60.
        assertLacks(run("as Ca tick 59 /Chain 5"), icon("Cb", "CONSTRAINED", false));
        assertHas(run("as Ca /Chain 5"), icon("Cb", "CONSTRAINED", false));

        run("player Ta 2300.5 64 0.5", "player Tb 2300.5 64 1", "as Ta sneak on", "as Ta /Trap", "as Ta sneak off");
        assertLacks(run("as Ta tick 99 /Trap"), icon("Tb", "TRAPPED", false));
        assertHas(run("as Ta /Trap"), icon("Tb", "TRAPPED", false));

        run("player Ia 2400.5 64 0.5", "player Ib 2402.5 64 0.5", "as Ia sneak on", "as Ia /ICEFFAI 4", "as Ia sneak off");
        assertLacks(run("as Ia tick 59 /ICEFFAI 4"), icon("Ib", "ICED", false));
        assertHas(run("as Ia /ICEFFAI 4"), icon("Ib", "ICED", false));
    }
}
