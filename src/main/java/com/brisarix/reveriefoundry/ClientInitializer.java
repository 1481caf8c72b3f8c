/*
 * Client-only wiring for the mod. It installs the config screen and a world-render hook, and
 * registers the damage-number particle provider. It attaches one lazily built custom renderer to a
 * fixed set of gear items and adds item model properties. init is called from the client entry
 * point, while the annotated static methods are picked up through the event bus; a client config
 * reload clears the damage-number shadow cache.
 */
package com.brisarix.reveriefoundry;

import com.brisarix.reveriefoundry.Utils.JEI.JeiLayoutConstants;
import com.brisarix.reveriefoundry.client.DamageNumberParticle;
import com.brisarix.reveriefoundry.client.renderer.MalignantStrongholdExtensions;
import com.brisarix.reveriefoundry.client.renderer.RFItemRenderer;
import com.brisarix.reveriefoundry.client.renderer.SoulHunterExtensions;
import com.brisarix.reveriefoundry.client.renderer.prospector.ProspectorEvents;
import com.brisarix.reveriefoundry.registry.RFItems;
import com.brisarix.reveriefoundry.registry.RFParticleRegistry;

import net.jadenxgamer.netherexp.core.item.PumpChargeShotgunItem;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

@EventBusSubscriber(value = Dist.CLIENT, modid = ReverieFoundry.MODID)
public class ClientInitializer {
	/**
	 * Call only on the client: it uses NeoForge's generic ConfigurationScreen as the mod's config
	 * menu and adds the prospector hook to the game event bus, not the mod bus.
	 */
	public static void init(ModContainer container) {
		container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);

		NeoForge.EVENT_BUS.addListener(ProspectorEvents::onWorldRenderLast);
	}

	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Binds the registered DAMAGE_NUMBER type to a factory that is handed the particle's
		// sprite set.
		event.registerSpriteSet(RFParticleRegistry.DAMAGE_NUMBER.get(), DamageNumberParticle.Factory::new);
	}

	// 注册客户端实体扩展

	@SubscribeEvent
	public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
		MalignantStrongholdExtensions.register(event);
		SoulHunterExtensions.register(event);

		// RFItemRenderer bakes its models as its class loads, so it is made on first use, not here.
		event.registerItem(new IClientItemExtensions() {
			// Shared by all fourteen items listed below, so they all render through one
			// RFItemRenderer; it stays null until the first getCustomRenderer call.
			private RFItemRenderer renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				if (renderer == null) {
					renderer = new RFItemRenderer();
				}
				return renderer;
			}
		}, RFItems.PUMP_CHARGE_SHOTGUN.gearItem(), RFItems.INFERNAL_FORGE.gearItem(), RFItems.MEAT_SHREDDER.gearItem(),
				RFItems.CURSED_BOW.gearItem(), RFItems.SEEKING_BOW.gearItem(), RFItems.VOID_ASSAULT_SHOULDER_WEAPON.gearItem(),
				RFItems.ANCIENT_SPEAR.gearItem(), RFItems.INCINERATOR.gearItem(), RFItems.FLAME_BULWARK.gearItem(),
				RFItems.ANNIHILATOR.gearItem(), RFItems.ASTRAPE.gearItem(), RFItems.CERAUNUS.gearItem(),
				RFItems.TIDAL_CLAWS.gearItem(), RFItems.BRONTES.gearItem());
	}

	@SubscribeEvent
	static void onClientSetup(FMLClientSetupEvent event) {
		JeiLayoutConstants.init();

		// The shotgun property goes through enqueueWork, which runs it on the main thread after
		// the parallel setup stage.
		event.enqueueWork(() -> {
			Item item = RFItems.PUMP_CHARGE_SHOTGUN.gearItem();
			// The predicate is pumps minus one, clamped to 0..3: 0 or 1 pump gives 0, 2 gives 1, 4
			// gives 3, and 6 still gives 3.
			ItemProperties.register(item, ResourceLocation.fromNamespaceAndPath(ReverieFoundry.MODID, "pumps"), (stack, level, entity, seed) -> {
				int pumps = PumpChargeShotgunItem.getPumps(stack);
				return Math.max(0, Math.min(3, pumps - 1));
			});
		});

		// Returns 1 only while a living entity is using this very stack, compared by reference,
		// and 0 otherwise; a null entity, as for a dropped item, gives 0.
		ItemProperties.register(RFItems.FLAME_BULWARK.gearItem(), ResourceLocation.parse("blocking"),
				(stack, level, livingEntity, seed) -> (livingEntity != null && livingEntity.isUsingItem() && livingEntity.getUseItem() == stack ? 1.0F : 0.0F));

		// Same using-this-stack test as the bulwark, under the "using" key.
		ItemProperties.register(RFItems.MEAT_SHREDDER.gearItem(), ResourceLocation.parse("using"),
				(stack, level, livingEntity, seed) -> (livingEntity != null && livingEntity.isUsingItem() && livingEntity.getUseItem() == stack ? 1.0F : 0.0F));
	}

	@SubscribeEvent
	public static void onConfigReload(ModConfigEvent.Reloading event) {
		// Only reloads of the client spec clear the shadow cache; reloads of the common config
		// pass through.
		if (event.getConfig().getSpec() == Config.CLIENT_SPEC) {
			DamageNumberParticle.refreshShadowCache();
		}
	}
}
