/*
 * Trident variant that, after hitting an entity or lying in a block, flies back to its player
 * owner and puts the thrown stack back in their inventory. With Pull off, an entity hit teleports
 * the owner to the target; with Pull on, the target is remembered and moved onto the trident on
 * each returning tick. dealtDamage starts the return. method_24921 only ever yields a player
 * owner, so non-player throwers get neither teleport nor return.
 */
package DANN.dbm_mod.entitys;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2709;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

public class TridentTPentity extends class_1685 {

    /**
     * True drags the hit entity back with the trident; false teleports the owner to it.
     */
    public boolean Pull;

    /**
     * Set on a server entity hit in Pull mode and never cleared, so the entity keeps following
     * until the trident is removed.
     */
    class_1297 pulledEntity;

    /**
     * Starts the return; set by any entity hit or after more than 4 ticks in a block.
     */
    public boolean dealtDamage;

    public TridentTPentity(class_1299<? extends class_1685> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * The thrown stack, handed back to the owner when the trident returns.
     */
    private class_1799 thrownStack;

    /**
     * Made with the mod's TRIDENT_TP type, so clients create and render it as this trident, not a
     * vanilla one. It leaves from the owner's eyes, like a vanilla throw.
     */
    public TridentTPentity(class_1937 world, class_1309 owner, class_1799 stack, boolean pull) {
        this(ModEntitys.TRIDENT_TP, world);
        this.method_7432(owner);
        this.method_23327(owner.method_23317(), owner.method_33571().field_1351 - 0.1, owner.method_23321());
        this.thrownStack = stack;
        this.Pull = pull;
    }

    @Override
    public class_1799 method_54759() {
        // Falls back to the superclass stack when the entity was built through the type
        // constructor, where thrownStack stays null.
        return thrownStack != null ? thrownStack : super.method_54759();
    }

    @Override
    protected class_1799 method_7445() {
        // Pickup and drop use the same stack as method_54759, so the thrown item is the one handed
        // back.
        return method_54759();
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        class_1297 entity = entityHitResult.method_17782();

        class_1937 world = this.method_37908();

        // Fixed 2 damage from a source built from this trident and its owner, applied on both
        // sides before the mode branch.
        float damage = 2.0F;
        dealtDamage = true;

        entity.method_5643(entity.method_48923().method_48803(this, this.method_24921()), damage);

        if (!world.field_9236) {
            if (Pull) {
                pulledEntity = entity;
            } else {
                class_1297 owner = this.method_24921();
                if (owner != null) {
                    // The owner takes the target's coordinates and rotation; skipped when the
                    // owner is not a player, since method_24921 then returns null.
                    owner.method_48105((class_3218) world, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_2709.method_11744(1), entity.method_36454(), entity.method_36455());
                }
            }
        }

        super.method_7454(entityHitResult);
    }

    @Override
    public void method_5773() {

        // After more than 4 ticks in a block the trident starts returning even without a hit.
        if (this.field_7576 > 4) {
            this.dealtDamage = true;
        }

        class_1297 owner = this.method_24921();
        if ((this.dealtDamage) && owner instanceof class_1657) {
            // A dead owner ends the return: on the server the stack drops here when pickup is
            // allowed, then the entity is discarded.
            if (!this.method_24921().method_5805()) {
                if (!this.method_37908().field_9236 && this.field_7572 == class_1665.class_1666.field_7593) {
                    this.method_5699(this.method_7445(), 0.1F);
                }

                this.method_31472();
            } else {
                // Passes through blocks on the way back.
                this.method_7433(true);


                class_243 toOwner = owner.method_33571().method_1020(this.method_19538());
                // Closes 2.5% of the vertical gap to the owner's eyes each tick, so a 20-block gap
                // moves it 0.5; the client also sets the previous Y so the step is not
                // interpolated.
                this.method_23327(this.method_23317(), this.method_23318() + toOwner.field_1351 * 0.025, this.method_23321());
                if (this.method_37908().field_9236) {
                    this.field_5971 = this.method_23318();
                }

                // Drag the hit entity along with the returning trident
                if (pulledEntity != null && !pulledEntity.method_37908().method_8608()) {
                    class_3218 targetWorld = (class_3218) this.method_37908();
                    pulledEntity.method_48105(
                            targetWorld,   // The target world
                            this.method_23317(),                   // Target x-coordinate
                            this.method_23318(),                    // Target y-coordinate
                            this.method_23321(),                   // Target z-coordinate
                            class_2709.field_40710,
                            pulledEntity.method_36454(), pulledEntity.method_36455());
                }

                // Velocity decays by 0.95 and gains 0.2 toward the owner each tick, so a steady
                // pull goes 0, 0.2, 0.39 and approaches 4 blocks per tick.
                this.method_18799(this.method_18798().method_1021(0.95).method_1019(toOwner.method_1029().method_1021(0.2)));
                if (this.field_7649 == 0) {
                    this.method_5783(class_3417.field_14698, 10.0F, 1.0F);
                }

                // Within 4 blocks of the owner's eyes both horizontally and vertically, the stack
                // goes into the player's inventory and the trident is discarded.
                if (this.method_19538().method_55230(owner.method_33571(), 4, 4)) {
                    ((class_1657) owner).method_31548().method_7394(this.method_54759());
                    this.method_5650(class_1297.class_5529.field_26999);
                }

                // Counts returning ticks; the sound above plays only on the first.
                ++this.field_7649;
            }
        }


        super.method_5773();
    }

    @Nullable
    @Override
    public class_1297 method_24921() {
        // Non-player owners are reported as null, which disables both the teleport and the return.
        class_1297 owner = super.method_24921();
        return owner instanceof class_1657 ? owner : null;
    }
}
