// Stand-in host: the console's output. Every printed event of the stand-in game goes through here,
// so the console and the tests read the same lines. Particles are counted by type and printed once
// per verb (flushParticles).
package standin;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Out {
    public static PrintStream stream = System.out;
    /** Every line printed since the last clear, for tests. */
    public static final List<String> lines = new ArrayList<>();
    private static final Map<String, Integer> particles = new TreeMap<>();

    private Out() {
    }

    public static void line(String text) {
        lines.add(text);
        stream.println(text);
    }

    public static void particle(String type, int count) {
        particles.merge(type, count, Integer::sum);
    }

    public static void flushParticles() {
        particles.forEach((type, n) -> line("particles " + type + " x" + n));
        particles.clear();
    }

    public static void clear() {
        lines.clear();
        particles.clear();
    }
}
