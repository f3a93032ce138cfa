package DANN.dbm_mod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.class_703;
import standin.Game;
import standin.Out;

/**
 * Plays the stand-in game the console plays (one game per test class, started with the mod as the
 * README's start command starts it) and reads back what it printed.
 */
abstract class GameTest {
    /** What the start printed, the mod's own log lines included. */
    static final ByteArrayOutputStream START_LOG = new ByteArrayOutputStream();
    static final Game GAME = start();

    private static Game start() {
        PrintStream console = System.out;
        System.setOut(new PrintStream(START_LOG, true, StandardCharsets.UTF_8));
        try {
            return Game.get();
        } finally {
            System.setOut(console);
            Out.stream = new PrintStream(OutputStream.nullOutputStream());
        }
    }

    /** Runs console verbs and returns the lines they printed. */
    static List<String> run(String... verbs) {
        Out.clear();
        for (String verb : verbs) {
            GAME.run(verb);
        }
        return List.copyOf(Out.lines);
    }

    /** A client particle's coordinate (0 x, 1 y, 2 z), read from its printed position. */
    static double coord(class_703 particle, int axis) {
        return Double.parseDouble(particle.toString().split(" ")[2 + axis]);
    }

    static long count(List<String> out, String part) {
        return out.stream().filter(l -> l.contains(part)).count();
    }

    static void assertHas(List<String> out, String... parts) {
        for (String part : parts) {
            assertTrue(count(out, part) > 0, "no line with '" + part + "' in " + out);
        }
    }

    static void assertLacks(List<String> out, String part) {
        assertTrue(count(out, part) == 0, "a line with '" + part + "' in " + out);
    }
}
