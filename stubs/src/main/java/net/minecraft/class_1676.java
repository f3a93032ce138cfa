// Stand-in for Minecraft 1.21.1 ProjectileEntity: owner, launch from angles, and the step trace that
// hits blocks or the entities it can hit (shared by persistent, thrown and fireball projectiles).
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;
    private boolean leftOwner;

    protected class_1676(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double rad = Math.PI / 180.0;
        double x = -Math.sin(yaw * rad) * Math.cos(pitch * rad);
        double y = -Math.sin((pitch + roll) * rad);
        double z = Math.cos(yaw * rad) * Math.cos(pitch * rad);
        class_243 dir = new class_243(x, y, z).method_1029().method_1031(field_5974.method_43059() * 0.0075 * divergence,
                field_5974.method_43059() * 0.0075 * divergence, field_5974.method_43059() * 0.0075 * divergence);
        class_243 v = dir.method_1021(speed);
        class_243 shooterV = shooter.method_18798();
        // The shooter's vertical speed is never added here. Minecraft adds it while the shooter is
        // off the ground.
        method_18799(v.method_1031(shooterV.field_1352, 0, shooterV.field_1350));
        method_26962();
    }

    protected void method_26962() {
        class_243 v = method_18798();
        double horizontal = Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350);
        method_5710((float) (Math.atan2(v.field_1352, v.field_1350) * 180.0 / Math.PI),
                (float) (Math.atan2(v.field_1351, horizontal) * 180.0 / Math.PI));
    }

    protected boolean method_26958(class_1297 entity) {
        // Only live living entities can be hit here. Minecraft asks the entity whether a
        // projectile can hit it and also skips entities riding with the owner.
        return entity instanceof class_1309 && entity.method_5805() && (entity != owner || leftOwner);
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) {
            method_7454(entityHit);
        } else if (hitResult instanceof class_3965 blockHit) {
            method_24920(blockHit);
        }
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    /**
     * Empty here, whereas Minecraft lets the hit block react to the projectile.
     */
    protected void method_24920(class_3965 blockHitResult) {
    }

    /**
     * Stand-in helper: one step of a flying projectile. Its nearest hit, when it collides, gets
     * onCollision; unless that removed it or put it in the ground, it moves by its velocity.
     */
    protected boolean standInStep(boolean collide) {
        class_239 hit = collide ? standInTrace() : null;
        if (hit != null) {
            method_7488(hit);
        }
        if (method_31481() || collide && this instanceof class_1665 persistent && persistent.field_7588) {
            return false;
        }
        class_243 v = method_18798();
        method_23327(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
        return true;
    }

    /** Stand-in helper: the nearest hit on the step from here to here + velocity, or null. */
    private class_239 standInTrace() {
        if (owner != null && !leftOwner && !owner.method_5829().method_1014(1.0).method_994(method_5829().method_18804(method_18798()))) {
            leftOwner = true;
        }
        class_243 from = method_19538();
        class_243 to = from.method_1019(method_18798());
        class_239 best = null;
        class_3965 blockHit = method_37908().method_17742(new class_3959(from, to, class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348, this));
        if (blockHit.method_17783() != class_239.class_240.field_1333) {
            best = blockHit;
            to = blockHit.method_17784();
        }
        double nearest = Double.MAX_VALUE;
        for (class_1297 entity : method_37908().standInEntities()) {
            if (entity == this || entity.method_31481() || !method_26958(entity)) {
                continue;
            }
            double t = entity.method_5829().method_1014(0.3).standInClip(from, to);
            if (t >= 0 && t < nearest) {
                nearest = t;
                best = new class_3966(entity, from.method_1019(to.method_1020(from).method_1021(t)));
            }
        }
        return best;
    }
}
