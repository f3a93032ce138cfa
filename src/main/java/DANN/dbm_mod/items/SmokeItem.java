/*
 * Implements a bow-like launcher that fires SmokeEntity projectiles. method_7836 starts the draw
 * when ammo is found or method_56992 is true. On release, method_7840 turns the hold time into
 * draw strength with getPullProgress and collects projectile stacks with method_57390. On the
 * server it then hands them to shootAll, which spreads them over a 20-degree fan and aims each one
 * through method_7763.
 */
package DANN.dbm_mod.items;

import DANN.dbm_mod.entitys.SmokeEntity;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

import org.jetbrains.annotations.Nullable;

public class SmokeItem extends class_1811 {
	public SmokeItem(class_1792.class_1793 settings) {
		super(settings);
	}

	/**
	 * Matches only ITEM_SMOKE, so the launcher's ammo is its own item.
	 */
	private static final Predicate<class_1799> SMOKE_AMMO = stack -> stack.method_31574(ModItems.ITEM_SMOKE);

	@Override
	public Predicate<class_1799> method_19268() {
		return SMOKE_AMMO;
	}

	@Override
	public int method_24792() {
		return 5;
	}

	@Override
	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
		if (!(user instanceof class_1657 playerEntity)) {
			return;
		}
		class_1799 itemStack = playerEntity.method_18808(stack);
		if (itemStack.method_7960()) {
			return;
		}
		int useTicks = this.method_7881(stack, user) - remainingUseTicks;
		float pullProgress = SmokeItem.getPullProgress(useTicks);
		// The hold must last at least 3 ticks: 2 ticks give about 0.07 and 3 ticks give about
		// 0.108.
		if (pullProgress < 0.1) {
			return;
		}
		List<class_1799> list = method_57390(stack, itemStack, playerEntity);

		if (!world.method_8608() && !list.isEmpty()) {
			// Speed is a third of the draw, at most about 0.333. The critical flag is set only
			// when the draw reached the 1.0 cap.
			this.shootAll(world, playerEntity, playerEntity.method_6058(), stack, list, pullProgress / 3, 1.0f,
					pullProgress == 1.0f, null);
		}
		// The sound plays on both client and server, even when nothing was shot.
		world.method_43128(null, playerEntity.method_23317(), playerEntity.method_23318(),
				playerEntity.method_23321(), class_3417.field_21867, class_3419.field_15248,
				1.0f, 1.0f / (world.method_8409().method_43057() * 0.4f + 1.2f) + pullProgress * 0.5f);
		playerEntity.method_7259(class_3468.field_15372.method_14956(this));
	}

	protected void shootAll(class_1937 world, class_1309 shooter, class_1268 hand, class_1799 stack,
			List<class_1799> projectiles, float speed, float divergence,
			boolean critical, @Nullable class_1309 target) {
		// Fans the projectiles over 20 degrees. Three projectiles give a step of 10 and yaws 0,
		// -10 and 10. Two give a step of 20, a start of 10, and yaws 10 and -10.
		float yawStep = projectiles.size() == 1 ? 0.0f : 20.0f / (projectiles.size() - 1);
		float startYaw = (projectiles.size() - 1) % 2 * yawStep / 2.0f;
		float side = 1.0F;
		for (int i = 0; i < projectiles.size(); ++i) {
			class_1799 itemStack = projectiles.get(i);
			// An empty entry is skipped before side flips, so the left-right alternation carries
			// on with the next real stack even though i still advances.
			if (itemStack.method_7960())
				continue;
			// Spreads projectiles alternately to either side
			float yaw = startYaw + side * ((i + 1) / 2) * yawStep;
			side = -side;
			// Each projectile costs the weapon stack the amount that method_57345 returns for that
			// ammo stack.
			stack.method_7970(this.method_57345(itemStack), shooter,
					class_1309.method_56079(hand));
			SmokeEntity SmokeProjectile = new SmokeEntity(shooter, world, stack);
			this.method_7763(shooter, SmokeProjectile, i, speed, divergence, yaw, target);
			world.method_8649(SmokeProjectile);
		}
	}

	@Override
	protected void method_7763(class_1309 shooter, class_1676 projectile, int index, float speed, float divergence,
			float yaw, @Nullable class_1309 target) {
		projectile.method_7432(shooter);
		// Aims with the shooter's own pitch, the shooter's yaw plus the fan offset, and zero roll.
		projectile.method_24919(shooter, shooter.method_36455(), shooter.method_36454() + yaw, 0.0f, speed, divergence);// PITCH YAW
	}

	public static float getPullProgress(int useTicks) {
		float progress = useTicks / 20.0f;
		// Maps hold time to a value from 0 to 1. With t = ticks/20, progress is (t² + 2t)/3, so 10
		// ticks give about 0.42 and 20 ticks reach 1.0, where the value is capped.
		if ((progress = (progress * progress + progress * 2.0f) / 3.0f) > 1.0f) {
			progress = 1.0f;
		}
		return progress;
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8953;
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 itemStack = user.method_5998(hand);
		boolean hasAmmo = !user.method_18808(itemStack).method_7960();
		if (user.method_56992() || hasAmmo) {
			user.method_6019(hand);
			return class_1271.method_22428(itemStack);
		}
		// With no ammo and method_56992 false, use fails and the draw never starts.
		return class_1271.method_22431(itemStack);
	}
}
