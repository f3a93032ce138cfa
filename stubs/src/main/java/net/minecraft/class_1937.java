// Stand-in for Minecraft 1.21.1 World: blocks (stone at y <= 63 unless set), entities, rays,
// sounds, explosions and game rules, shared by the server and the client world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import standin.Out;

public abstract class class_1937 implements class_4538 {
    public final boolean field_9236;
    /**
     * Seeded with a fixed 1 here, so runs repeat, whereas Minecraft gives each world a freshly
     * seeded random.
     */
    public final class_5819 field_9229 = class_5819.standInSeeded(1);
    protected final Map<class_2338, class_2680> blocks;
    protected final List<class_1297> entities = new ArrayList<>();
    private final class_1928 gameRules = new class_1928();
    private final class_5455 registryManager = new class_5455();
    private final class_8109 damageSources = new class_8109();

    protected class_1937(boolean isClient, Map<class_2338, class_2680> blocks) {
        this.field_9236 = isClient;
        this.blocks = blocks;
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        return (pos.method_10264() <= 63 ? class_2246.field_10340 : class_2246.field_10124).method_9564();
    }

    /**
     * The flags are ignored and the result is always true here. Minecraft updates neighbours by
     * the flags and returns false when nothing changed.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        if (!field_9236) {
            Out.line("block " + pos + " " + state);
        }
        return true;
    }

    /**
     * Whole cells count as hits here, and the context's shape and fluid modes are ignored.
     * Minecraft tests each block's shape.
     */
    @Override
    public class_3965 method_17742(class_3959 context) {
        class_243 from = context.start;
        class_243 to = context.end;
        class_243 d = to.method_1020(from);
        int x = (int) Math.floor(from.field_1352), y = (int) Math.floor(from.field_1351), z = (int) Math.floor(from.field_1350);
        int stepX = (int) Math.signum(d.field_1352), stepY = (int) Math.signum(d.field_1351), stepZ = (int) Math.signum(d.field_1350);
        double tDeltaX = stepX == 0 ? Double.MAX_VALUE : Math.abs(1 / d.field_1352);
        double tDeltaY = stepY == 0 ? Double.MAX_VALUE : Math.abs(1 / d.field_1351);
        double tDeltaZ = stepZ == 0 ? Double.MAX_VALUE : Math.abs(1 / d.field_1350);
        double tMaxX = stepX == 0 ? Double.MAX_VALUE : tDeltaX * (stepX > 0 ? x + 1 - from.field_1352 : from.field_1352 - x);
        double tMaxY = stepY == 0 ? Double.MAX_VALUE : tDeltaY * (stepY > 0 ? y + 1 - from.field_1351 : from.field_1351 - y);
        double tMaxZ = stepZ == 0 ? Double.MAX_VALUE : tDeltaZ * (stepZ > 0 ? z + 1 - from.field_1350 : from.field_1350 - z);
        class_2350 side = d.field_1351 > 0 ? class_2350.field_11033 : class_2350.field_11036;
        double t = 0;
        while (t <= 1) {
            class_2338 cell = new class_2338(x, y, z);
            if (method_8320(cell).method_26204().standInCollidable()) {
                return new class_3965(from.method_1019(d.method_1021(t)), side, cell, false);
            }
            if (tMaxX < tMaxY && tMaxX < tMaxZ) {
                t = tMaxX;
                tMaxX += tDeltaX;
                x += stepX;
                side = stepX > 0 ? class_2350.field_11039 : class_2350.field_11034;
            } else if (tMaxY < tMaxZ) {
                t = tMaxY;
                tMaxY += tDeltaY;
                y += stepY;
                side = stepY > 0 ? class_2350.field_11033 : class_2350.field_11036;
            } else {
                t = tMaxZ;
                tMaxZ += tDeltaZ;
                z += stepZ;
                side = stepZ > 0 ? class_2350.field_11043 : class_2350.field_11035;
            }
        }
        return new class_3965(to, class_2350.field_11036, class_2338.standInOf(to.field_1352, to.field_1351, to.field_1350), true);
    }

    public <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : List.copyOf(entities)) {
            T match = filter.method_31796(entity);
            if (match != null && !entity.method_31481() && entity.method_5829().method_994(box) && predicate.test(match)) {
                found.add(match);
            }
        }
        return found;
    }

    public List<? extends class_1657> method_18456() {
        return entities.stream().filter(e -> e instanceof class_1657).map(e -> (class_1657) e).toList();
    }

    /** Stand-in helper: the entity loop of a world tick; an entity ages just before its own tick. */
    protected void standInTickEntities() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.method_31481()) {
                entity.field_6012++;
                entity.method_5773();
            }
        }
    }

    /** Stand-in helper: the live entities, in spawn order. */
    public List<class_1297> standInEntities() {
        return entities;
    }

    /**
     * Always adds the entity and returns true here, on either side. Minecraft's server refuses an
     * entity whose UUID is already present.
     */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        if (!field_9236) {
            Out.line("spawn " + entity.standInName() + " at " + entity.method_19538());
        }
        return true;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        if (!field_9236) {
            Out.line("sound " + sound + " " + category + " at " + new class_243(x, y, z));
        }
    }

    public void method_43129(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, entity.method_23317(), entity.method_23318(), entity.method_23321(), sound, category, volume, pitch);
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_45447(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category) {
        method_8396(except, pos, sound, category, 1.0F, 1.0F);
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        if (field_9236) {
            Out.line("client sound " + sound + " at " + new class_243(x, y, z));
        }
    }

    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public void method_8421(class_1297 entity, byte status) {
        Out.line("entity status " + status + " of " + entity.standInName());
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    @Override
    public class_5455 method_30349() {
        return registryManager;
    }

    /** Stand-in helper: World.getDamageSources. */
    public class_8109 standInDamageSources() {
        return damageSources;
    }

    /**
     * Here only living entities closer than the power in blocks take a flat power times two, and
     * no blocks break or burn. Minecraft reaches twice as far and scales damage by distance and
     * exposure.
     */
    public class_1927 method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
        class_243 center = new class_243(x, y, z);
        Out.line("explosion at " + center + " power " + class_1297.fmt(power));
        if (!field_9236) {
            for (class_1297 target : List.copyOf(entities)) {
                if (target instanceof class_1309 living && target != entity && target.method_19538().method_1025(center) < power * power) {
                    living.method_5643(new class_1282(damageSources.standInExplosion(), entity, entity), power * 2);
                }
            }
        }
        return new class_1927(center, power);
    }

    /**
     * Empty here, so a scheduled block tick never runs.
     */
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
    }

    public enum class_7867 {
        field_40888,
        field_40889,
        field_40890,
        field_40891,
        field_46008
    }
}
