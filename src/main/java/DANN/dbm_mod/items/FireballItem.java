/*
 * Gives players a small stack of fireball charges that refills itself over time. On the server,
 * method_7888 runs for each copy of the item and adds one to the stack on a fixed timer.
 * method_7836 spends one item from a stack of two or more to spawn a FireBall in front of the
 * player's eyes, with particles and a sound. The timer is a field of the one registered item, so
 * every stack and player shares it.
 */
package DANN.dbm_mod.items;

import DANN.dbm_mod.entitys.FireBall;
import DANN.dbm_mod.entitys.ModEntitys;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1778;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class FireballItem extends class_1778 {
    public FireballItem(class_1792.class_1793 settings) {
		// This call comes after ModItems has already called method_7889(16) on the same settings,
		// so 6 is the value set last.
		super(settings.method_7889(6));
	} 

    @Override
    public class_1269 method_7884(class_1838 context){
        // Returns a fixed result instead of calling class_1778's version, so none of the parent's
        // handling for this call runs.
        return class_1269.field_5811;
    }

    /**
     * Counts down once per server-side method_7888 call. Starting at 20, the first charge comes on
     * the 22nd call. After each reset to 200, the next charge comes 201 calls later.
     */
    int TimeToReload = 20; 
    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if(world.field_9236) return;
        // Periodically adds one charge to this stack
        if(TimeToReload < 0){
            // Only a player's stack gains a charge, and never past method_7914. The timer resets
            // whether or not a charge was added.
            if(entity instanceof class_1657 player)if(stack.method_7947() < stack.method_7914()) stack.method_7939(stack.method_7947() + 1);
            TimeToReload = 200;
        }
        TimeToReload--;
        super.method_7888(stack, world, entity, slot, selected);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        
        if(world.field_9236 && user.method_5998(hand).method_7947() == 1){
            return super.method_7836(world, user, hand);
        }
        // Needs at least two items in the stack, so a shot always leaves one behind and a single
        // item never fires.
        if(!world.field_9236 && user.method_5998(hand).method_7947() > 1){
            class_3218 Sworld = (class_3218)world;
            user.method_5998(hand).method_7934(1);
            user.method_6104(hand);

            class_243 Dir = user.method_5828(1).method_1029();
            // The spawn point is 1.5 blocks along the normalized look vector from the eyes, so the
            // projectile starts in front of the player.
            class_243 Pos = user.method_33571().method_1019(Dir.method_1021(1.5D));
            
            Sworld.method_14199(class_2398.field_11240, Pos.field_1352, Pos.field_1351, Pos.field_1350, 25, 0.5D, 0.5D, 0.5D, 0.2D);
            // Pitch is 0.7 plus a random float scaled by 0.8, so it falls between 0.7 and 1.5.
            Sworld.method_43128(null, Pos.field_1352, Pos.field_1351, Pos.field_1350, class_3417.field_14934, class_3419.field_15248, 0.8f, 0.7f+(Sworld.field_9229.method_43057()*0.8f));
            FireBall fireBall = new FireBall(ModEntitys.FIREBALL, world, user, Dir, 0, 6);
            fireBall.method_23327(Pos.field_1352, Pos.field_1351, Pos.field_1350);
            fireBall.method_18799(Dir.method_1021(2));
            fireBall.method_7432(user);
            Sworld.method_8649(fireBall);
        }
        return super.method_7836(world, user, hand);
    }
}
