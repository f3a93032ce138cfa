package DANN.dbm_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import DANN.dbm_mod.entitys.KnifeEntity;

class CommandsTest extends GameTest {
    @Test
    void startLogsEveryRegistration() {
        // Captured once, while GameTest started the game, so it holds every line the mod's setup
        // printed.
        String log = START_LOG.toString(java.nio.charset.StandardCharsets.UTF_8);
        for (String line : List.of("REGISTERED ITEMS", "Registered Blocks", "Registered Particles", "Registered Sounds",
                "REGISTER EFFECTS", "[Untitled] Mod inicializado com sucesso!")) {
            assertTrue(log.contains(line), line);
        }
    }

    @Test
    void spawnknifePutsAFrozenOwnedKnifeAboveThePlayer() {
        List<String> out = run("tp 10 64 -3", "/spawnknife", "tp 0.5 64 0.5");
        // The knife appears one block above the player's feet, at y 65 for a player at y 64.
        assertHas(out, "spawn dbm_mod:knife", "at (10.00, 65.00, -3.00)", "feedback: Faca spawnada!");
        KnifeEntity knife = (KnifeEntity) GAME.world.standInEntities().getLast();
        assertTrue(knife.method_32314());
        assertEquals(GAME.player, knife.method_24921());
        knife.method_31472();
    }

    @Test
    void checkduraCoversEveryCase() {
        assertHas(run("hold main minecraft:air", "/checkdura"), "Você não está segurando nada.");
        assertHas(run("hold main minecraft:torch", "/checkdura"), "Este item não possui durabilidade.");
        // The knife has 20 durability, so 3 damage leaves 17 and 16 more leave exactly 1, which
        // triggers the warning.
        assertHas(run("hold main dbm_mod:item_knife", "/RetiraDurabilidade 3", "/checkdura"), "Durabilidade: 17/20");
        assertHas(run("/RetiraDurabilidade 16", "/checkdura"), "⚠ O item está na última durabilidade!");
    }

    @Test
    void resetModSendsAllOffToThePlayer() {
        assertHas(run("/ResetMod"), "payload untitled:toggle_hud to Player: ToggleHudPayload[icon=ALL, state=false]");
    }

    @Test
    void debugBloodRefusesBelowMinusOneAndRepliesWithTheLevel() {
        // Position 11 counts from the start of "DebugBlood -2" without the slash, so the value
        // begins right after the 10-letter name and its space.
        assertHas(run("/DebugBlood -2"), "Integer must not be less than -1, found -2 at position 11");
        assertHas(run("/DebugBlood 100"), "chat: true || 100 || LOW");
        assertHas(run("/DebugBlood -1"), "chat: false || -1 || NONE");
    }

    @Test
    void raycastHitsTheFloorOnlyWithTheItemInTheOffHand() {
        // Looking straight down from y 64, the ray hits the block at y 63 below the player.
        assertHas(run("hold off minecraft:torch", "look 0 90", "/raycastT 5 minecraft:torch"), "acertou o BLOCK em 0 63 0");
        assertHas(run("look 0 -90", "/raycastT 5 minecraft:torch"), "nao acertou nada");
        // An item that is not in the off hand gives no output at all.
        assertEquals(List.of(), run("/raycastT 5 minecraft:fire_charge"));
        run("look 0 0", "hold off minecraft:air");
    }

    @Test
    void templateAnswersForEachHand() {
        assertHas(run("hold main minecraft:torch", "/Template Fogo minecraft:torch 5 9"), "§a⚡ Press F to Active");
        assertHas(run("hold main minecraft:air", "hold off minecraft:torch", "/Template Fogo minecraft:torch 5 9"),
                "§a⚡ test: Fogo : 1 minecraft:torch : 5 : 9");
        run("hold off minecraft:air");
    }

    @Test
    void torchChargesBurnsAndFinishesOnce() {
        run("player Tocha 20 64 20", "as Tocha hold off minecraft:torch");
        // Holding the torch in the off hand without sneaking only charges, up to the full bar.
        assertHas(run("as Tocha tick 24 /Torch 10 200"), "Charge: §6▮§6▮§6▮§6▮§6▮ MAX");
        List<String> burn = run("as Tocha sneak on", "as Tocha tick 51 /Torch 10 200");
        assertHas(burn, "Fuel: §6▮§6▮§6▮§6▮§6▮ : 98%", "sound minecraft:field_14702", "sound minecraft:field_14917",
                "particles minecraft:soul_fire_flame x135", "effect minecraft:slowness 300 amp 0 on Tocha");
        // Burning pushes the player along +z at a speed of 1.0.
        assertEquals(1.0, GAME.players.get("Tocha").method_18798().field_1350, 1e-9);
        // After burning finishes, five more runs must not apply the ending slowness again.
        assertEquals(0, count(run("as Tocha tick 5 /Torch 10 200"), "slowness 300"), "finishes once only");
        assertHas(run("as Tocha sneak off", "as Tocha /Torch 10 200", "as Tocha hold off minecraft:torch",
                "as Tocha /Torch 10 200"), "Charge: §7▮§7▮§7▮§7▮§7▮");
    }
}
