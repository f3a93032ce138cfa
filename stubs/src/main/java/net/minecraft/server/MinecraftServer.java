// Stand-in for Minecraft 1.21.1 MinecraftServer: queues tasks (execute) that run at the start of the
// next game tick.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.class_3218;
import net.minecraft.class_638;

public class MinecraftServer {
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final class_3218 world = new class_3218(this);
    private class_638 clientWorld;

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public class_3218 standInWorld() {
        return world;
    }

    public class_638 standInClientWorld() {
        return clientWorld;
    }

    public void standInSetClientWorld(class_638 clientWorld) {
        this.clientWorld = clientWorld;
    }

    public void standInRunTasks() {
        while (!tasks.isEmpty()) {
            tasks.poll().run();
        }
    }
}
