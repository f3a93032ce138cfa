/*
 * Handles the release of a held trident-style item so that a long enough hold throws a
 * TridentTPentity; both ITEM_TRIDENTTP and ITEM_TRIDENTPULL use this class. Everything runs on the
 * server for a living player. After at least 10 ticks of holding, it spends durability, sets the
 * pull flag from the stack's item, launches the entity, and, when method_56992 is false, removes
 * the stack from the inventory.
 */
package DANN.dbm_mod.items;

import DANN.dbm_mod.entitys.TridentTPentity;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1835;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

public class TridentTPitem extends class_1835{
	/**
	 * Set on each throw and passed to the entity. Because it is a field of the item instance, it
	 * keeps the last throw's value between calls.
	 */
	private boolean pull;
	public TridentTPitem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (!world.field_9236 && user.method_5805() && stack != null && user instanceof class_1657 playerEntity) {
            int useTicks = this.method_7881(stack, user) - remainingUseTicks;
            // Releasing before 10 ticks of holding does nothing, not even the stat update at the
            // end.
            if (useTicks >= 10) {
                float spinStrength = class_1890.method_60123(stack, playerEntity);
                // With spinStrength above 0 the code continues only while method_5721 is true.
                // Even then nothing spawns, since spawning needs spinStrength == 0.
                if (spinStrength > 0.0f && !playerEntity.method_5721()) {
                    return;
                }
                if (!world.field_9236) {
					// Durability is spent before the spinStrength check, so a non-zero spinStrength
					// that gets past the check above costs 1 with no throw.
					stack.method_7970(1, playerEntity, class_1309.method_56079(user.method_6058()));
                    if (spinStrength == 0.0f) {
						// Both registered tridents share this class, so the item's identity is the
						// only thing that marks a pull throw.
						pull = stack.method_7909().equals(ModItems.ITEM_TRIDENTPULL);
                        TridentTPentity tridentTPentity = new TridentTPentity(world, playerEntity, stack, pull);
						System.out.println("PULL: "+pull);
                        // The speed is 2.5, because spinStrength is 0 here.
                        tridentTPentity.method_24919(playerEntity, playerEntity.method_36455(), playerEntity.method_36454(), 0.0f, 2.5f + spinStrength * 0.5f, 1.0f);
                        tridentTPentity.method_7432(user);
                        // When method_56992 is true, the entity gets pickup type field_7594 and
                        // the stack stays in the inventory. Otherwise the stack is removed from
                        // the inventory after the entity spawns.
                        if (playerEntity.method_56992()) {
                            tridentTPentity.field_7572 = class_1665.class_1666.field_7594;
                        }
                        world.method_8649(tridentTPentity);
                        world.method_43129(null, tridentTPentity, class_3417.field_15001.comp_349(), class_3419.field_15248, 1.0f, 1.0f);
                        if (!playerEntity.method_56992()) {
                            playerEntity.method_31548().method_7378(stack);
                        }
                    }
                }
                // Counted for every hold of 10 ticks or more that gets past the spin check,
                // whether or not an entity was spawned.
                playerEntity.method_7259(class_3468.field_15372.method_14956(this));
            }
        }
    }
}
