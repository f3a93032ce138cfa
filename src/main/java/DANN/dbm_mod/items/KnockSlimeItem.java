/*
 * Throws a KnockSlimeEntity from the player's eyes on the server and consumes one item from the
 * hand that was used. The client only runs the parent's method_7836.
 */
package DANN.dbm_mod.items;

import DANN.dbm_mod.entitys.KnockSlimeEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class KnockSlimeItem extends class_1792{
    public KnockSlimeItem(class_1792.class_1793 settings) {
		super(settings);
	}

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if(world.method_8608()) return super.method_7836(world, user, hand);
        class_3218 Sworld = (class_3218)world;
        
        // There is no creative-mode check here, so every server-side use costs one item.
        user.method_5998(hand).method_7934(1);
        class_243 Dir = user.method_5828(1).method_1029();
        class_243 Pos = user.method_33571();
        // Both the offset and the velocity are 1.25 times the unit look vector, so the slime
        // starts 1.25 blocks ahead and moves 1.25 blocks per tick.
        class_243 SPos = Pos.method_1019(Dir.method_1021(1.25D));
        
        KnockSlimeEntity Slime = new KnockSlimeEntity(Sworld, user);
        Slime.method_23327(SPos.field_1352, SPos.field_1351, SPos.field_1350);
        Slime.method_18799(Dir.method_1021(1.25D));
        Sworld.method_8649(Slime);

        return super.method_7836(world, user, hand);
    }
}
