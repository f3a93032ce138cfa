package DANN.dbm_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import DANN.dbm_mod.client.particles.SlimeParticle;
import DANN.dbm_mod.entitys.SmokeEntity;
import DANN.dbm_mod.entitys.TridentTPentity;
import DANN.dbm_mod.network.ToggleHudPayload;
import DANN.dbm_mod.shared.HudIcon;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_638;
import net.minecraft.class_703;

class ClientTest extends GameTest {
    /**
     * Expected draw line for a hud icon. The icons sit in a column at x 216, 32 pixels square, and
     * each test fills in the name and y.
     */
    private static final String ICON = "textures/gui/%s_icon.png at 216,%d 32x32";

    @Test
    void hudIconsStackAndResetClearsEveryIcon() {
        // -1 clears bloodlust first. The three icons then stack 36 pixels apart, at y 102, 138 and
        // 174, with PARRYED third, and bloodlust 100 adds the 64x64 widget.
        List<String> out = run("/DebugBlood -1", "/AbilityViewer ICED true", "/AbilityViewer TRAPPED true", "/AbilityViewer PARRYED true",
                "/DebugBlood 100", "render");
        assertEquals(1, count(out, "at 216,102 32x32"));
        assertEquals(1, count(out, "at 216,138 32x32"));
        assertHas(out, ICON.formatted("parryed", 174));
        assertTrue(out.stream().anyMatch(l -> l.matches(".*bloodlust_\\d\\.png at 326,26 64x64")), out.toString());
        assertLacks(out, "hunger bar");
        // ResetMod leaves no draw lines at all, but the main hud still renders.
        List<String> after = run("/ResetMod", "render");
        assertLacks(after, "draw ");
        assertHas(after, "main hud");
    }

    @Test
    void parryedLasts400RendersAndSwitchingItOffRemovesIt() {
        run("/AbilityViewer PARRYED true");
        // PARRYED stays for exactly 400 renders and then goes by itself; switching it off removes
        // it at once.
        for (int i = 0; i < 400; i++) {
            assertHas(run("render"), ICON.formatted("parryed", 102));
        }
        assertLacks(run("render"), "parryed_icon");
        assertHas(run("/AbilityViewer PARRYED true", "render"), "parryed_icon");
        assertLacks(run("/AbilityViewer PARRYED false", "render"), "parryed_icon");
    }

    @Test
    void bloodlustWidgetAdvancesEvery16Renders() {
        // Frames 0 to 4 cycle. The first loop waits for a change of frame, and the new frame must
        // then hold for 16 renders in all before the next one.
        run("/DebugBlood -1", "/DebugBlood 100");
        int first = frame();
        int next = frame();
        for (int i = 0; i < 16 && next == first; i++) {
            next = frame();
        }
        assertEquals((first + 1) % 5, next);
        for (int i = 1; i < 16; i++) {
            assertEquals(next, frame());
        }
        assertEquals((next + 1) % 5, frame());
        run("/DebugBlood -1");
        assertLacks(run("render"), "bloodlust_");
    }

    private static int frame() {
        String line = run("render").stream().filter(l -> l.contains("bloodlust_")).findFirst().orElseThrow();
        // Reads the single digit right after "bloodlust_", which is 10 characters long.
        return line.charAt(line.indexOf("bloodlust_") + 10) - '0';
    }

    @Test
    void payloadWithoutClientWorldIsDropped() {
        // The client world is set to null around the send and put back at once, so the payload
        // arrives with no world and must leave no icon.
        class_638 world = GAME.client.field_1687;
        GAME.client.field_1687 = null;
        ServerPlayNetworking.send(GAME.player, new ToggleHudPayload(HudIcon.ICED, true));
        GAME.client.field_1687 = world;
        assertLacks(run("render"), "iced_icon");
    }

    @Test
    void everyModEntityRendersThroughItsRenderer() {
        // Spawns every mod entity near x 500 in one sequence, then turns the owner to yaw 30 and
        // pitch -20 before the tick, so the smoke's frozen angles can be told apart from the angle
        // it was thrown at.
        run("tp 500 64 0.5", "look 0 -20", "hold main dbm_mod:item_smoke", "use 20", "look 0 0",
                "hold main dbm_mod:item_trident_tp", "use 10", "hold main dbm_mod:item_fireball 2", "use",
                "hold main dbm_mod:item_knockslime", "use", "hold main dbm_mod:item_zarabatana", "use", "/spawnknife",
                "sneak on", "/Trap", "sneak off", "look 30 -20", "tick");
        List<String> out = run("render");
        SmokeEntity smoke = (SmokeEntity) GAME.clientWorld.standInEntities().stream().filter(e -> e instanceof SmokeEntity).findFirst().orElseThrow();
        assertEquals(30, smoke.getFrozenYaw(), "frame 2 turns as frame 1 did, by the owner's yaw and pitch");
        assertEquals(-20, smoke.getFrozenPitch());
        TridentTPentity trident = (TridentTPentity) GAME.clientWorld.standInEntities().stream().filter(e -> e instanceof TridentTPentity).findFirst().orElseThrow();
        assertHas(out, "item dbm_mod:item_knife GROUND", "projectile texture untitled:textures/entity/dart_tex.png",
                "layer entity_cutout_no_cull dbm_mod:textures/entity/tridentloko.png", "model part body", "model part mirror",
                "line 32 vertices rgba 0.1,1.0,0.1,1.0 from (500.00, 65.50, 0.50) to " + trident.method_19538(),
                "item minecraft:fire_charge FIXED", "item minecraft:slime_ball", "layer entity_solid dbm_mod:textures/entity/smoke.png",
                // Half a turn about x, then pitch -20° about z and yaw 30° about y, at a quarter size.
                "model part bone x axis (0.203, 0.074, 0.125)", "model part cube_r3",
                "block display dbm_mod:trap");
        for (String type : List.of("knife", "dart", "trident_tp", "fireball", "knockslime", "smoke", "trap")) {
            assertHas(out, "renderer dbm_mod:" + type);
        }
        // Puts the player back at the start spot, empty-handed and looking level, for the other
        // tests that share this game.
        run("tp 0.5 64 0.5", "hold main minecraft:air", "look 0 0");
    }

    @Test
    void molinBlocksInputHudAndScreensUntilItEnds() {
        // A second player 5.5 blocks away turns to face this player and shoots the dart; 6 ticks
        // later the MOLIN effect is on.
        run("tp 0.5 64 0.5", "player Atirador 0.5 64 6", "as Atirador look 180 0", "as Atirador hold main dbm_mod:item_zarabatana", "tick",
                "key E", "tick", "as Atirador use", "tick 6");
        assertTrue(GAME.client.field_1724.method_6059(DANN.dbm_mod.effects.ModEffects.MOLIN));
        // While the effect lasts, E and R open nothing and send no key payload, and the main hud
        // is hidden.
        List<String> molin = run("render", "key E", "key R", "tick 2", "render");
        assertHas(molin, "screen closed");
        assertLacks(molin, "main hud");
        assertLacks(molin, "screen inventory");
        assertLacks(molin, "key_payload");
        // After 100 more ticks the effect is over, and the inventory screen, the key payload and
        // the hud come back.
        assertHas(run("tick 100", "key E", "key R", "tick 2", "render"), "screen inventory", "key_payload", "main hud");
        run("/DebugBlood -1");
    }

    @Test
    void trapDisplayGivesOffParticlesOnTheClient() {
        run("tp 700 64 0.5", "sneak on", "/Trap", "sneak off");
        List<String> out = run("tick");
        // One tick with a trap in place is enough for both kinds of client particles to appear.
        assertHas(out, "particles client minecraft:item_slime x", "particles client minecraft:sculk_soul x");
        run("tp 0.5 64 0.5");
    }

    @Test
    void slimeParticlesAreMadeByTheirFactoryAndFallFaster() {
        run("tp 900 64 0.5", "hold main dbm_mod:item_knockslime", "look 0 60", "use", "tick 3");
        class_703 particle = GAME.clientWorld.standInParticles().stream().filter(p -> p instanceof SlimeParticle).findFirst().orElseThrow();
        double y0 = coord(particle, 1);
        run("tick");
        double y1 = coord(particle, 1);
        run("tick");
        // The drop in the second tick must exceed the drop in the first by more than 0.19, so the
        // particle speeds up as it falls.
        assertTrue(y1 - coord(particle, 1) > y0 - y1 + 0.19, particle.toString());
        run("tp 0.5 64 0.5", "look 0 0");
    }
}
