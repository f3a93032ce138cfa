/*
 * Client start-up registers the entity model layers and renderers, the slime particle factory and
 * the key bindings, then ties the HUD state to server messages. A ToggleHudPayload receiver edits
 * three pieces of shared static state: the set of persistent icons, a countdown map holding
 * PARRYED, and the BLOODLUST widget. Two HUD render callbacks then draw that state on each frame,
 * the bloodlust widget first and the icon column second.
 */
package DANN.dbm_mod.client;

import DANN.dbm_mod.client.Keybinds.ModKeybinds;
import DANN.dbm_mod.client.particles.SlimeParticle;
import DANN.dbm_mod.entity.model.SmokeCustomModel;
import DANN.dbm_mod.entity.model.TridentTPCustomModel;
import DANN.dbm_mod.entity.renderer.DartEntityRender;
import DANN.dbm_mod.entity.renderer.FireballRenderer;
import DANN.dbm_mod.entity.renderer.KnifeEntityRenderer;
import DANN.dbm_mod.entity.renderer.KnockSlimeRenderer;
import DANN.dbm_mod.entity.renderer.SmokeEntityRenderer;
import DANN.dbm_mod.entity.renderer.TridentTPentityRenderer;
import DANN.dbm_mod.entitys.ModEntitys;
import DANN.dbm_mod.network.ToggleHudPayload;
import DANN.dbm_mod.particles.ModParticles;
import DANN.dbm_mod.shared.HudIcon;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5601;
import net.minecraft.class_638;
import net.minecraft.class_8138;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class dbm_modClient implements ClientModInitializer {

	public static final BloodLustIcon BLOODLUST_ICON = new BloodLustIcon();
	/**
	 * Icons here stay until a false payload or ALL clears them. Because this is a HashSet, drawing
	 * order follows hash order, not the order in which icons arrived.
	 */
	private static final Set<HudIcon> activeIcons = new HashSet<>();

	/**
	 * Maps each icon to its remaining draw count; renderOverlay lowers each entry by one per HUD
	 * render and drops it at zero.
	 */
	private static final Map<HudIcon, Integer> temporaryIcons = new HashMap<>();

	float totalTickDelta = 0;

	public static final class_5601 TRIDENT_TP_LAYER = new class_5601(
			class_2960.method_60655("untitled", "trident_tp"),
			"main");

	public static final class_5601 SMOKE_LAYER = new class_5601(class_2960.method_60655("untitled", "smoke"), "main");

	@Override
	public void onInitializeClient() {

		// Entitys
		EntityModelLayerRegistry.registerModelLayer(TRIDENT_TP_LAYER, TridentTPCustomModel::getTexturedModelData);
		EntityModelLayerRegistry.registerModelLayer(SMOKE_LAYER, SmokeCustomModel::getTexturedModelData);
		EntityRendererRegistry.register(ModEntitys.SMOKE_ENTITY, SmokeEntityRenderer::new);
		EntityRendererRegistry.register(ModEntitys.DART, DartEntityRender::new);
		EntityRendererRegistry.register(ModEntitys.KNIFE, KnifeEntityRenderer::new);
		EntityRendererRegistry.register(ModEntitys.TRIDENT_TP, TridentTPentityRenderer::new);
		EntityRendererRegistry.register(ModEntitys.FIREBALL, FireballRenderer::new);
		EntityRendererRegistry.register(ModEntitys.KNOCKSLIME, KnockSlimeRenderer::new);
		EntityRendererRegistry.register(ModEntitys.TRAP, class_8138.class_8139::new);

		// Particles
		ParticleFactoryRegistry.getInstance().register(
				ModParticles.SLIME_PARTICLE,
				SlimeParticle.Factory::new);

		// Key Binds
		ModKeybinds.register();

		// Key bindings are polled at the end of every client tick.
		ClientTickEvents.END_CLIENT_TICK.register(client -> ModKeybinds.tick());

		ClientPlayNetworking.registerGlobalReceiver(ToggleHudPayload.ID, (payload, context) -> {
			class_638 world = context.client().field_1687;
			// Payloads that arrive while no world is loaded are dropped, and the HUD state stays
			// as it was.
			if (world == null)
				return;

			boolean state = payload.state();

			// ALL clears every icon: the persistent set, a running PARRYED and the BLOODLUST widget.
			// It is then handled like any other icon below, so a true state adds ALL itself.
			if (payload.icon() == HudIcon.ALL) {
				activeIcons.clear();
				temporaryIcons.clear();
				BLOODLUST_ICON.setActive(false);
			}

			// BLOODLUST never enters either collection; it only switches the animated widget on or
			// off.
			if (payload.icon() == HudIcon.BLOODLUST) {
				BLOODLUST_ICON.setActive(state);
			} else {
				if (state) {
					if (payload.icon() == HudIcon.PARRYED) {
						// A repeated PARRYED restarts the countdown at 400 instead of adding a
						// second copy.
						temporaryIcons.put(HudIcon.PARRYED, 400);
					} else {

						activeIcons.add(payload.icon());
					}
				} else {
					if (payload.icon() == HudIcon.PARRYED) {
						temporaryIcons.remove(HudIcon.PARRYED);
					} else {
						activeIcons.remove(payload.icon());
					}
				}
			}
		});

		HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
			BLOODLUST_ICON.renderOverlay(drawContext,
					tickDelta.method_60637(true));
			// tick is called from the render callback, so the 16-count frame step is measured in
			// rendered frames, not game ticks, and it runs after drawing.
			BLOODLUST_ICON.tick();
		});

		HudRenderCallback.EVENT.register(dbm_modClient::renderOverlay);

	}

	/**
	 * Draws a column of 32-pixel icons starting just right of and above the screen centre,
	 * persistent icons first and timed ones after them.
	 */
	private static void renderOverlay(class_332 context, class_9779 tickCounter) {
		class_310 client = class_310.method_1551();
		if (client.field_1724 == null)
			return;

		int screenWidth = client.method_22683().method_4486();
		int screenHeight = client.method_22683().method_4502();

		int x = (screenWidth / 2) + 16;
		int y = (screenHeight / 2) - 18;

		for (HudIcon icon : activeIcons) {
			context.method_25290(icon.getId(), x, y, 0, 0, 32, 32, 32, 32);
			// The 36-pixel step is the 32-pixel icon height plus a 4-pixel gap; with a 270-tall
			// window, three icons land at y 117, 153 and 189.
			y += 36;
		}

		Iterator<Map.Entry<HudIcon, Integer>> it = temporaryIcons.entrySet().iterator();

		while (it.hasNext()) {
			Map.Entry<HudIcon, Integer> entry = it.next();

			HudIcon icon = entry.getKey();
			int remainingTicks = entry.getValue();
			context.method_25290(icon.getId(), x, y, 0, 0, 32, 32, 32, 32);

			y += 36;

			// An entry with a count of 1 is drawn once more and then removed, so a starting value
			// of N gives N draws. Removing through the iterator avoids changing the map in the
			// middle of the loop.
			remainingTicks--;
			if (remainingTicks <= 0) {
				it.remove();
			} else {
				entry.setValue(remainingTicks);
			}
		}
	}
}
