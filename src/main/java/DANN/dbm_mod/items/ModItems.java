/*
 * Creates and registers each mod item once, in static fields that run in textual order when the
 * class is first initialized. The item classes compare stacks against these fields or build new
 * stacks from them, so each field is the single instance in use. registerItem only prints a line,
 * but calling it forces the class to initialize, and that runs every registration above.
 */
package DANN.dbm_mod.items;

import net.minecraft.class_1792;
import net.minecraft.class_1834;
import net.minecraft.class_1835;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class ModItems {
    /**
     * Registered under the dbm_mod namespace. The maximum damage of 20 is the limit that
     * KnifeItem's two-durability check in method_7836 is measured against.
     */
    public static final class_1792 ITEM_KNIFE = class_2378.method_10230(class_7923.field_41178,
                                                                 class_2960.method_60655("dbm_mod", "item_knife"),
                                                                 new KnifeItem(class_1834.field_8923, new class_1792.class_1793().method_7895(20)));
    
    public static final class_1792 ITEM_ZARABATANA = class_2378.method_10230(class_7923.field_41178,
                                                                       class_2960.method_60655("dbm_mod", "item_zarabatana"),
                                                                       new ZarabatanaItem(new class_1792.class_1793()));
    
    public static final class_1792 ITEM_SMOKE = class_2378.method_10230(class_7923.field_41178, 
                                                                  class_2960.method_60655("dbm_mod", "item_smoke"),
                                                                  new SmokeItem(new class_1792.class_1793().method_7889(5)));
    
    public static final class_1792 ITEM_TRIDENTTP = class_2378.method_10230(class_7923.field_41178,
                                                                      class_2960.method_60655("dbm_mod", "item_trident_tp"),
                                                                      new TridentTPitem(new class_1792.class_1793().method_7895(250)
                                                                                                                     .method_57348(class_1835.method_57395())
                                                                                                                     .method_57349(class_9334.field_50077, TridentTPitem.method_58420())));

    public static final class_1792 ITEM_FIREBALL = class_2378.method_10230(class_7923.field_41178,
                                                                      class_2960.method_60655("dbm_mod", "item_fireball"),
                                                                      new FireballItem(new class_1792.class_1793().method_7889(16)));
																	  
	public static final class_1792 ITEM_KNOCKSLIME = class_2378.method_10230(class_7923.field_41178, 
																		class_2960.method_60655("dbm_mod", "item_knockslime"), 
																		new KnockSlimeItem(new class_1792.class_1793()));
	/**
	 * Uses the same class and settings as ITEM_TRIDENTTP. TridentTPitem tells the two apart only
	 * by comparing the thrown stack's item with this field, and passes the result to
	 * TridentTPentity as its pull flag.
	 */
	public static final class_1792 ITEM_TRIDENTPULL = class_2378.method_10230(class_7923.field_41178,
																		class_2960.method_60655("dbm_mod", "item_trident_pull"),
																		new TridentTPitem(new class_1792.class_1793().method_7895(250)
																			.method_57348(class_1835.method_57395())
																			.method_57349(class_9334.field_50077, TridentTPitem.method_58420())));

															 
    public static void registerItem(){
                System.out.println("REGISTERED ITEMS");

    }
}
