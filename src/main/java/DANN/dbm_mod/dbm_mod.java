/*
 * Common start-up registers the chat commands whenever a command dispatcher is built, fills the
 * entity, item, block, particle, sound and effect registries, and sets up networking. The client
 * sends a key payload, and the server answers by releasing every matching knife owned by that
 * player and showing an action-bar message. The HUD toggle payload type is registered here for the
 * server-to-client direction that HudPacketSender uses.
 */
package DANN.dbm_mod;

import DANN.dbm_mod.blocks.ModBlocks;
import DANN.dbm_mod.commands.Abilitys.AbilityCommand;
import DANN.dbm_mod.commands.Abilitys.AbilityViewer;
import DANN.dbm_mod.commands.Abilitys.BloodLust;
import DANN.dbm_mod.commands.Abilitys.Chain;
import DANN.dbm_mod.commands.Abilitys.GrappleCommand;
import DANN.dbm_mod.commands.Abilitys.ICEFFAI;
import DANN.dbm_mod.commands.Abilitys.Parry;
import DANN.dbm_mod.commands.Abilitys.RetiraDurabilidade;
import DANN.dbm_mod.commands.Abilitys.Trap;
import DANN.dbm_mod.commands.Abilitys.Wraith;
import DANN.dbm_mod.commands.Abilitys.blight;
import DANN.dbm_mod.commands.Abilitys.torch;
import DANN.dbm_mod.commands.KnifeCommand;
import DANN.dbm_mod.commands.Reset;
import DANN.dbm_mod.commands.commands;
import DANN.dbm_mod.commands.debugCommands;
import DANN.dbm_mod.commands.raycastTest;
import DANN.dbm_mod.commands.template;
import DANN.dbm_mod.effects.ModEffects;
import DANN.dbm_mod.entitys.KnifeEntity;
import DANN.dbm_mod.entitys.ModEntitys;
import DANN.dbm_mod.items.ModItems;
import DANN.dbm_mod.network.KeyPayload;
import DANN.dbm_mod.network.ToggleHudPayload;
import DANN.dbm_mod.particles.ModParticles;
import DANN.dbm_mod.sounds.ModSounds;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class dbm_mod implements ModInitializer {
	@Override
	public void onInitialize() {
		// Commands are added inside this callback, which supplies the dispatcher plus the registry
		// access and environment that some commands need.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			AbilityViewer.register(dispatcher);
			commands.register(dispatcher);
			RetiraDurabilidade.register(dispatcher);
			AbilityCommand.register(dispatcher, registryAccess);
			raycastTest.register(dispatcher, registryAccess);
			blight.register(dispatcher);
			torch.register(dispatcher);
			Chain.register(dispatcher);
			template.register(dispatcher, registryAccess);
			Wraith.register(dispatcher, registryAccess);
			Parry.register(dispatcher);
			BloodLust.register(dispatcher);
			Trap.register(dispatcher);
			debugCommands.DebugBloodLust(dispatcher);
			ICEFFAI.register(dispatcher);
			GrappleCommand.register(dispatcher);
			KnifeCommand.register(dispatcher, registryAccess, environment);
			Reset.register(dispatcher);
		});

		// These calls load each holder class, which registers its static content; they must run
		// during initialisation, before the registries freeze.
		ModEntitys.registerEntities();
		ModItems.registerItem();
		ModBlocks.registerBlocks();
		ModParticles.registerParticles();
		ModSounds.registerSounds();
		ModEffects.registerEffects();

		// Each payload type pairs an id with its codec for one direction; without these, the key
		// and HUD packets could not be encoded or decoded.
		PayloadTypeRegistry.playC2S().register(KeyPayload.ID, KeyPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(ToggleHudPayload.ID, ToggleHudPayload.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(KeyPayload.ID, (payload, context) -> KeyListener(payload, context));

		System.out.println("[Untitled] Mod inicializado com sucesso!");
	}

	private void KeyListener(KeyPayload payload, ServerPlayNetworking.Context ctx) {
		// The work is queued on the server's executor so that the world is accessed on the server
		// thread.
		ctx.player().method_5682().execute(() -> {
			class_1657 player = ctx.player();
			class_1937 world = ctx.player().method_37908();

			// Searches the player's bounding box, grown by 1000 blocks on each side, for knives
			// whose owner (method_24921) is this player and that pass method_32314.
			List<KnifeEntity> knives = world.method_18023(
					ModEntitys.KNIFE,
					player.method_5829().method_1014(1000.0),
					k -> k.method_24921() == player && k.method_32314());

			for (KnifeEntity knife : knives) {
				knife.release();
			}

			// Passing true sends the text to the action bar instead of chat; the message appears
			// even when no knife was found.
			player.method_7353(
					class_2561.method_43470("Facas liberadas!")
							.method_27692(class_124.field_1060),
					true);
		});
	}

}
