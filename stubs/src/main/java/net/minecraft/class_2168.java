// Stand-in for Minecraft 1.21.1 ServerCommandSource: the player running a command.
package net.minecraft;

import java.util.function.Supplier;

import standin.Out;

public class class_2168 {
    private final class_3222 player;

    public class_2168(class_3222 player) {
        this.player = player;
    }

    public class_3222 method_44023() {
        return player;
    }

    public class_3218 method_9225() {
        return player.method_37908();
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        // Prints only; Minecraft also informs ops when broadcastToOps is set.
        Out.line("[" + player.standInName() + "] feedback: " + feedback.get().getString());
    }
}
