// Stand-in for Minecraft 1.21.1 ServerWorld: the server's world, its particles (counted and sent to
// the client world), players, scheduled block ticks and its game tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import standin.Out;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final List<Object[]> scheduled = new ArrayList<>();
    private long time;

    public class_3218(MinecraftServer server) {
        super(false, new java.util.HashMap<>());
        this.server = server;
    }

    /** Stand-in helper: the block map, shared with the client world. */
    public java.util.Map<class_2338, class_2680> standInBlocks() {
        return blocks;
    }

    public MinecraftServer standInServer() {
        return server;
    }

    public int method_14199(class_2394 effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        int n = Math.max(count, 1);
        Out.particle(String.valueOf(class_7923.field_41180.method_10221(effect.method_10295())), n);
        class_638 client = server.standInClientWorld();
        for (int i = 0; i < n && client != null; i++) {
            if (count == 0) {
                client.standInAddParticle(effect, x, y, z, dx * speed, dy * speed, dz * speed);
            } else {
                client.standInAddParticle(effect, x + field_9229.method_43059() * dx, y + field_9229.method_43059() * dy,
                        z + field_9229.method_43059() * dz, field_9229.method_43059() * speed, field_9229.method_43059() * speed,
                        field_9229.method_43059() * speed);
            }
        }
        // Returns the particle count, at least 1; the game's spawnParticles returns how many
        // nearby players it sent the particles to.
        return n;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<class_3222> method_18456() {
        return (List<class_3222>) super.method_18456();
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        scheduled.add(new Object[] {time + delay, pos, block});
    }

    /** Stand-in helper: one server game tick, in the order of shared/STANDIN.md. */
    public void standInTick() {
        time++;
        standInTickEntities();
        entities.removeIf(class_1297::method_31481);
        List<Object[]> due = scheduled.stream().filter(t -> (long) t[0] <= time).toList();
        scheduled.removeAll(due);
        for (Object[] tick : due) {
            class_2338 pos = (class_2338) tick[1];
            class_2680 state = method_8320(pos);
            if (state.method_26204() == tick[2]) {
                state.method_26204().standInScheduledTick(state, this, pos, field_9229);
            }
        }
        for (class_1297 entity : List.copyOf(entities)) {
            if (entity instanceof class_1309 living) {
                living.standInTickEffects();
            }
        }
        for (class_3222 player : method_18456()) {
            class_1661 inventory = player.method_31548();
            // As in the game, each list (the main slots, then the off hand) counts its slots from 0.
            for (List<class_1799> list : List.of(inventory.field_7547, inventory.field_7544)) {
                for (int slot = 0; slot < list.size(); slot++) {
                    class_1799 stack = list.get(slot);
                    if (!stack.method_7960()) {
                        stack.method_7909().method_7888(stack, this, player, slot, slot == inventory.field_7545);
                    }
                }
            }
            player.standInUsageTick();
        }
    }
}
