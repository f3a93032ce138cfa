// Stand-in host's main class: starts the game with the mod (or, with --datagen, the data
// generators) and reads one console verb a line from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import standin.Game;
import standin.Out;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 0 && args[0].equals("--datagen")) {
            Game.datagen();
            return;
        }
        Game game = Game.get();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank() && !line.startsWith("#")) {
                Out.line("> " + line.trim());
                game.run(line);
            }
        }
    }
}
