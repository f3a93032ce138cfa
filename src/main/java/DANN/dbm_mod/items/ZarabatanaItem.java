/*
 * Fires a DartProjectileEntity on every use, with no draw time and no ammo. method_7836 builds the
 * dart with a new ITEM_ZARABATANA stack and passes it to the overridden method_7763. That method
 * places the dart at the shooter's eyes, sets its velocity to the look direction, and spawns it
 * only when the world is a class_3218.
 */
package DANN.dbm_mod.items;

import DANN.dbm_mod.entitys.DartProjectileEntity;

import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

public class ZarabatanaItem extends class_1811 {
	public ZarabatanaItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public Predicate<class_1799> method_19268() {
		return null;
	}

	@Override
	public int method_24792() {
		return 0;
	}

	@Override
	protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence, float yaw, @Nullable class_1309 target) {
		if(shooter.method_37908() == null) return;
		if(shooter.method_37908() instanceof class_3218 world){
			// Speed, divergence, yaw, index and target are not read here, so the velocity is
			// always the unit look vector, of length 1.
			projectile.method_23327(shooter.method_33571().field_1352, shooter.method_33571().field_1351, shooter.method_33571().field_1350);
			projectile.method_18799(shooter.method_5828(0).method_1029());
			world.method_8649(projectile);
		}

	}
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		DartProjectileEntity dart = new DartProjectileEntity(world, user, new class_1799(ModItems.ITEM_ZARABATANA));

		// The dart is built on both client and server, but only a class_3218 world spawns it.
		// Nothing in this method takes items or durability.
		method_7763(user, dart, dart.method_5628(), 10, 0.1f, user.method_36454(), null);
		return super.method_7836(world, user, hand);
	}
}
