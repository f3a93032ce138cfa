// Stand-in for Minecraft 1.21.1 Entity: position, rotation, velocity, box, data tracker and removal.
package net.minecraft;

import java.util.Locale;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import standin.Out;

public abstract class class_1297 {
    private static int nextId = 1;
    private final class_1299<?> type;
    private class_1937 world;
    private final int id = nextId++;
    private UUID uuid;
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    public float field_5982;
    public float field_6004;
    public int field_6012;
    public int field_6008;
    public boolean field_6037;
    public double field_5971;
    protected final class_5819 field_5974;
    protected final class_2945 field_6011;
    private class_5529 removalReason;
    private boolean sneaking;
    private boolean sprinting;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        // The random source is seeded with the id, and the UUID is built from the id, so both
        // repeat on every run; Minecraft draws them from unseeded randomness.
        this.field_5974 = class_5819.standInSeeded(id);
        this.uuid = new UUID(0x5EEDL, id);
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        this.method_5693(builder);
        this.field_6011 = builder.method_56911();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    /** Stand-in helper: the data tracker, for the mirror. */
    public class_2945 standInTracker() {
        return field_6011;
    }

    /**
     * Only the previous yaw and pitch are updated; Minecraft's entity tick also runs the base
     * tick, with previous positions, fire and fluid checks.
     */
    public void method_5773() {
        field_5982 = yaw;
        field_6004 = pitch;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public MinecraftServer method_5682() {
        return world instanceof class_3218 server ? server.standInServer() : null;
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    /** Stand-in helper: the client copy keeps its server entity's UUID. */
    public void standInSetUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_2338 method_24515() {
        return class_2338.standInOf(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public void method_23327(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_23327(x, y, z);
        method_5710(yaw, pitch);
        field_5982 = yaw;
        field_6004 = pitch;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    protected void method_5710(float yaw, float pitch) {
        this.yaw = yaw % 360.0F;
        this.pitch = pitch % 360.0F;
    }

    public float method_5705(float tickDelta) {
        return tickDelta == 1.0F ? yaw : class_3532.method_16439(tickDelta, field_5982, yaw);
    }

    public float method_5695(float tickDelta) {
        return tickDelta == 1.0F ? pitch : class_3532.method_16439(tickDelta, field_6004, pitch);
    }

    public class_243 method_5828(float tickDelta) {
        double p = method_5695(tickDelta) * Math.PI / 180.0;
        double y = -method_5705(tickDelta) * Math.PI / 180.0;
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public float method_17681() {
        return type.standInWidth();
    }

    public float method_17682() {
        return type.standInHeight();
    }

    protected float standInEyeHeight() {
        return method_17682() * 0.85F;
    }

    public class_243 method_33571() {
        return pos.method_1031(0, standInEyeHeight(), 0);
    }

    public class_238 method_5829() {
        double w = method_17681() / 2.0;
        return new class_238(pos.field_1352 - w, pos.field_1351, pos.field_1350 - w,
                pos.field_1352 + w, pos.field_1351 + method_17682(), pos.field_1350 + w);
    }

    public double method_5858(class_1297 other) {
        return pos.method_1025(other.pos);
    }

    /**
     * includeFluids is ignored and the fluid handling stays fixed; Minecraft uses any-fluid
     * handling when it is true.
     */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 eyes = method_33571();
        class_243 end = eyes.method_1019(method_5828(tickDelta).method_1021(maxDistance));
        return world.method_17742(new class_3959(eyes, end, class_3959.class_3960.field_17559,
                class_3959.class_242.field_1348, this));
    }

    protected void method_56990() {
        double gravity = standInGravity();
        if (gravity != 0) {
            method_18799(velocity.method_1031(0, -gravity, 0));
        }
    }

    protected double standInGravity() {
        return 0;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean method_5721() {
        return false;
    }

    /**
     * Always false, so sounds always play; Minecraft reads the entity's silent flag from its
     * tracked data.
     */
    public boolean method_5701() {
        return false;
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    public boolean method_32314() {
        return false;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public class_8109 method_48923() {
        return world.standInDamageSources();
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (!method_5701()) {
            world.method_43128(null, method_23317(), method_23318(), method_23321(), sound, method_5634(), volume, pitch);
        }
    }

    public class_1542 method_5699(class_1799 stack, float yOffset) {
        class_1542 item = new class_1542(world, method_23317(), method_23318() + yOffset, method_23321(), stack);
        world.method_8649(item);
        return item;
    }

    /**
     * The target world and the relative flags are ignored, and it always succeeds; Minecraft
     * treats flagged coordinates as relative and can move the entity into another world.
     */
    public boolean method_48105(class_3218 world, double x, double y, double z, java.util.Set<class_2709> flags, float yaw, float pitch) {
        method_5808(x, y, z, yaw, pitch);
        Out.line("teleport " + standInName() + " to " + fmt(x) + " " + fmt(y) + " " + fmt(z));
        return true;
    }

    public void method_43496(class_2561 message) {
    }

    public boolean method_5805() {
        return removalReason == null;
    }

    public boolean method_31481() {
        return removalReason != null;
    }

    public void method_5650(class_5529 reason) {
        if (removalReason == null) {
            removalReason = reason;
            if (!world.field_9236) {
                Out.line("remove " + standInName());
            }
        }
    }

    public void method_31472() {
        method_5650(class_5529.field_26999);
    }

    /** Stand-in helper: the name used in printed lines. */
    public String standInName() {
        return type + " #" + id;
    }

    public static String fmt(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    public enum class_5529 {
        field_26998,
        field_26999,
        field_27000,
        field_27001,
        field_27002
    }
}
