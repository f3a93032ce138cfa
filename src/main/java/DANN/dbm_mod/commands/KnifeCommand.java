/*
 * Registers the spawnknife command. It creates a KnifeEntity of type ModEntitys.KNIFE one unit
 * above the executing player, copies the player's two rotation values onto it and passes the
 * player to method_7432. It then adds the knife to the player's world and sends a feedback line to
 * the source. Each run creates exactly one knife and returns 1.
 */
package DANN.dbm_mod.commands;

import DANN.dbm_mod.entitys.KnifeEntity;
import DANN.dbm_mod.entitys.ModEntitys;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class KnifeCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 env) {
        dispatcher.register(
                class_2170.method_9247("spawnknife")
                        .executes(context -> {
                            class_2168 source = context.getSource();
                            // The command has no arguments and no requires clause here, so every
                            // run goes straight to reading the player from the source.
                            class_3222 player = source.method_44023();
                            class_1937 world = player.method_37908();
                            class_243 position = player.method_19538();

                            // Spawna a entidade faca na posição do jogador
                            KnifeEntity knife = new KnifeEntity(ModEntitys.KNIFE, world);
                            // The +1 on field_1351 raises the knife one unit: a player at y 64
                            // gets a knife at y 65. x and z are copied unchanged.
                            knife.method_5808(
                                    position.field_1352, position.field_1351 + 1, position.field_1350,
                                    player.method_36454(), player.method_36455()
                            );

                            // method_7432 receives the player before the knife is added to the
                            // world, so the knife already holds that reference when method_8649
                            // runs.
                            knife.method_7432(player);
                            world.method_8649(knife);

                            // The message text is built through a supplier passed to method_9226.
                            source.method_9226(() -> class_2561.method_43470("Faca spawnada!"), false);
                            return 1;
                        })
        );
    }
}
