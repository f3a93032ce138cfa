/*
 * Makes a knife that slowly repairs itself and can be planted as a motionless KnifeEntity. On the
 * server, method_7888 counts ticks for each holder in a static map keyed by UUID and removes one
 * point of damage every 61 counted ticks. method_7836 spends one durability from the main-hand
 * knife to place a frozen knife 1.5 blocks in front of the eyes, facing the look direction. The
 * map is shared by every knife stack, so all of one holder's knives advance the same counter.
 */
package DANN.dbm_mod.items;

import DANN.dbm_mod.entitys.KnifeEntity;
import DANN.dbm_mod.entitys.ModEntitys;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class KnifeItem extends class_1829{
    public KnifeItem(class_1832 toolMaterial, class_1792.class_1793 settings) {
		super(toolMaterial,settings);
	}

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks){
        // Runs on each call while the item is in use, sending the user the remaining tick count
        // and the stack before the parent's logic runs.
        user.method_43496(class_2561.method_43470("USING"+remainingUseTicks+"OFF"+stack));
        super.method_7852(world, user, stack, remainingUseTicks);
    }

	private static final Map<UUID, Integer> Cooldown = new HashMap<>();

	@Override
	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
		// Only the server counts: the client's tick would share the static map and the player's UUID.
		if(world.field_9236) return;
		// Slowly repairs the knife while it sits in an inventory
		Cooldown.put(entity.method_5667(), Cooldown.getOrDefault(entity.method_5667(), 0)+1);
		// The counter must reach 61 before this is true, and then it restarts from 0. So one
		// damage point is removed for that entity every 61 counted ticks, on whichever knife's
		// tick crosses the limit.
		if(Cooldown.getOrDefault(entity.method_5667(), 0) > 60){
			Cooldown.put(entity.method_5667(), 0);
			stack.method_7974(stack.method_7919()-1);
		}
		super.method_7888(stack, world, entity, slot, selected);
	}


    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Reads the main hand whichever hand was used, and requires at least two durability left.
        // With the maximum of 20 set in ModItems, damage 18 passes and damage 19 does not.
        if(user.method_6047().method_31574(ModItems.ITEM_KNIFE) && user.method_6047().method_7936() - user.method_6047().method_7919() > 1){
            if(world.field_9236) return super.method_7836(world, user, hand);
			class_3218 Sworld = (class_3218)world;
			user.method_6047().method_7970(1, user, class_1304.field_6173);
			user.method_6104(user.method_6058());

			class_243 dir = user.method_5828(1).method_1029();
			class_243 pos = user.method_33571().method_1019(dir.method_1021(1.5D));
			// Scaling by 0 gives a zero vector, so the knife is placed rather than thrown.
			class_243 velocity = dir.method_1021(0);

			// Converts the look vector to angles. Looking along +z, dir (0,0,1), gives yaw 0 and
			// pitch 0. Looking straight down, dir (0,-1,0), gives pitch asin(1), which is 90.
			float yaw = (float) Math.toDegrees(Math.atan2(-dir.field_1352, dir.field_1350));
			float pitch = (float) Math.toDegrees(Math.asin(-dir.field_1351));

			KnifeEntity knife = new KnifeEntity(ModEntitys.KNIFE, Sworld);		
			knife.setFrozen(true);
			knife.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, yaw, pitch);
			knife.method_18799(velocity);
			knife.method_7432(user);

			Sworld.method_8649(knife);
			Sworld.method_14199(class_2398.field_23190, pos.field_1352, pos.field_1351, pos.field_1350, 15, 0.5D, 0.5D, 0.5D, 0.2f);
			Sworld.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, class_3417.field_15210, class_3419.field_15248, 0.8f, 0.8f+(Sworld.field_9229.method_43057()*0.5f));
			return super.method_7836(world, user, hand);
        }
        return super.method_7836(world, user, hand);
    }
}
