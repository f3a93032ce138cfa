/*
 * Projectile with two strengths set by its second constructor: DamagePower, dealt to any entity it
 * hits, and explosionPower, the size of the blast made on any impact. The two-argument constructor
 * leaves both at 0. Both handlers act only when field_9236 is false, and the impact handler
 * explodes at the entity's position and then removes it.
 */
package DANN.dbm_mod.entitys;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3855;
import net.minecraft.class_3966;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

public class FireBall extends class_3855 {
    public int explosionPower;
    public int DamagePower;

    public FireBall(class_1299<? extends class_3855> entityType, class_1937 world) {
        super(entityType, world);
    }

    public FireBall(class_1299<? extends class_3855> type, class_1937 world, class_1309 owner, class_243 vec3d, int explosionPower, int damagepower) {
        super(type, owner, vec3d, world);
        this.explosionPower = explosionPower;
        this.DamagePower = damagepower;
    }

    @Override
    public void method_5773() {
        super.method_5773();    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        if (!this.method_37908().field_9236) {
            class_1297 entity = entityHitResult.method_17782();
            class_1297 owner = this.method_24921();
            // With a class_1309 owner the target is damaged twice, first from the method_48811
            // source and then from one built from the registry's class_8111.field_42325 entry;
            // with any other owner only the first call runs.
            entity.method_5643(this.method_48923().method_48811(this, owner), DamagePower);
            if (owner instanceof class_1309) {
                class_6880<class_8110> FireballDam = this.method_37908().method_30349().method_30530(class_7924.field_42534).method_40290(class_8111.field_42325);
                class_1282 DamSource = new class_1282(FireballDam, this, owner);
                entity.method_5643(DamSource, DamagePower);
            }


        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (!this.method_37908().field_9236) {
            // Read at each impact and passed as the boolean argument of method_8537, so it follows
            // the world's current rule value.
            boolean mobGriefing = this.method_37908().method_8450().method_8355(class_1928.field_19388);
            this.method_37908().method_8537(this, this.method_23317(), this.method_23318(), this.method_23321(), explosionPower, mobGriefing, class_1937.class_7867.field_40890);
            this.method_31472();
        }
    }

    /**
     * Returns a fresh stack of the same item FireballRenderer draws.
     */
    public class_1799 method_7495() {
        return new class_1799(class_1802.field_8814);
    }
}
