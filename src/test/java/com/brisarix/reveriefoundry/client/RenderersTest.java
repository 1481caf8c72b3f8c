/*
 * Checks client-side rendering with real client objects. The first test renders each listed gear
 * weapon through the item renderer and inspects the recorded draw batches for texture paths and
 * vertex colours. The second test asks the armour items' client extensions for their armour
 * models, scarves and layer tints. The third test builds the full entity renderer map and checks
 * that every entity in the reveriefoundry namespace has a renderer. The draw helper clears the
 * shared buffer source, renders one stack, flushes it, and snapshots the batches, so each call
 * sees only its own item's output.
 */
package com.brisarix.reveriefoundry.client;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarix.reveriefoundry.client.renderer.RFNoopRenderer;
import com.brisarix.reveriefoundry.client.renderer.ShotgunPellet.GearShotgunPelletRenderer;
import com.brisarix.reveriefoundry.client.renderer.StructureFlightRenderer;
import com.brisarix.reveriefoundry.registry.RFEntityRegistry;
import com.brisarix.reveriefoundry.registry.RFItems;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.sammy.malum.client.model.MalignantStrongholdArmorModel;
import com.sammy.malum.client.model.MalumArmorModel;
import com.sammy.malum.client.model.SoulHunterArmorModel;
import com.sammy.malum.client.scarf.ScarfRenderHandler;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.silentchaos512.gear.client.util.GearColorUtils;
import net.silentchaos512.gear.item.GearItemSet;
import net.silentchaos512.gear.setup.gear.PartTypes;
import org.junit.jupiter.api.Test;

class RenderersTest {
	@Test
	void gearWeaponsReachRFItemRendererThroughTheirModelsAndDrawInTheirOwnTextures() {
		// The returned player is not used; the join is done before any item is rendered.
		ClientHost.join("ItemRenderer");
		// Each set's gear item must produce at least one batch whose texture lies under its own
		// per-item folder.
		for (GearItemSet<?> set : List.of(RFItems.PUMP_CHARGE_SHOTGUN, RFItems.INFERNAL_FORGE, RFItems.MEAT_SHREDDER, RFItems.CURSED_BOW,
				RFItems.SEEKING_BOW, RFItems.VOID_ASSAULT_SHOULDER_WEAPON, RFItems.ANCIENT_SPEAR, RFItems.INCINERATOR, RFItems.FLAME_BULWARK,
				RFItems.ANNIHILATOR, RFItems.ASTRAPE, RFItems.CERAUNUS, RFItems.TIDAL_CLAWS, RFItems.BRONTES)) {
			Item item = set.gearItem();
			// The folder comes from the item's registry path. For a path of pump_charge_shotgun it
			// gives "reveriefoundry:textures/item/pump_charge_shotgun/main", and the startsWith
			// check below lets longer names under that prefix match.
			String main = "reveriefoundry:textures/item/" + BuiltInRegistries.ITEM.getKey(item).getPath() + "/main";
			// String.valueOf turns a missing texture into "null", which never matches the prefix,
			// so batches without a texture are skipped instead of throwing. The prefix is also the
			// failure message.
			assertTrue(draw(item).stream().anyMatch(batch -> String.valueOf(batch.renderType().texture()).startsWith(main)), main);
		}
		// The shotgun's glow pass is drawn opaque; an item without a builtin/entity model draws nothing here.
		List<BufferBuilder.Vertex> glow = draw(RFItems.PUMP_CHARGE_SHOTGUN.gearItem()).stream()
				.filter(batch -> String.valueOf(batch.renderType().texture()).contains("pump_charge_shotgun/glow_"))
				.flatMap(batch -> batch.vertices().stream()).toList();
		// The isEmpty guard is needed because allMatch on an empty stream is true. A colour of -1
		// is 0xFFFFFFFF, which is full alpha and white.
		assertTrue(!glow.isEmpty() && glow.stream().allMatch(vertex -> vertex.color == -1));
		// GALE_SPINNER must record no batches at all.
		assertTrue(draw(RFItems.GALE_SPINNER.gearItem()).isEmpty());
	}

	/**
	 * Renders one stack in the GUI context and returns every batch the shared buffer source
	 * recorded for it.
	 */
	private static List<MultiBufferSource.BufferSource.Batch> draw(Item item) {
		MultiBufferSource.BufferSource buffers = Minecraft.getInstance().renderBuffers().bufferSource();
		// The buffer source is shared across calls, so earlier draws are cleared first to keep
		// their batches out of this item's list.
		buffers.clearDrawn();
		// 0xF000F0 packs block light 0xF0 in the low half and sky light 0xF0 in the high half,
		// which is full brightness for both. The level is passed as null with seed 0.
		Minecraft.getInstance().getItemRenderer().renderStatic(new ItemStack(item), ItemDisplayContext.GUI, 0xF000F0, OverlayTexture.NO_OVERLAY,
				new PoseStack(), buffers, null, 0);
		// Batches are only recorded once they are ended, so skipping this flush would return a
		// partial or empty list.
		buffers.endBatch();
		// The list is copied because the next call's clearDrawn would otherwise empty it.
		return List.copyOf(buffers.drawnBatches());
	}

	@Test
	void strongholdAndSoulHunterArmourWearMalumModelsTintedByTheMainPart() {
		// The chestplate is placed in the player's chest slot before the scarf check, which reads
		// from the player.
		LocalPlayer player = ClientHost.join("Armour");
		// This plain Malum body-layer model is passed in as the default model that the extensions
		// may replace.
		HumanoidModel<LivingEntity> original = new HumanoidModel<>(MalumArmorModel.createBodyLayer());
		ItemStack chest = new ItemStack(RFItems.MALIGNANT_STRONGHOLD_CHESTPLATE.gearItem());
		player.setItemSlot(EquipmentSlot.CHEST, chest);
		IClientItemExtensions stronghold = IClientItemExtensions.of(chest);
		assertInstanceOf(MalignantStrongholdArmorModel.class, stronghold.getGenericArmorModel(player, chest, EquipmentSlot.CHEST, original));
		// Two scarves are collected from a player wearing only this chestplate.
		assertEquals(2, ScarfRenderHandler.collectScarves(player).size());
		// Layer 0 takes the gear's blended colour for its main part.
		assertEquals(GearColorUtils.getBlendedColorForPartInGear(chest, PartTypes.MAIN.get()), stronghold.getArmorLayerTintColor(chest, player, null, 0, 7));
		// Layer 1 is left untinted at -1.
		assertEquals(-1, stronghold.getArmorLayerTintColor(chest, player, null, 1, 7));

		ItemStack hood = new ItemStack(RFItems.SOUL_HUNTER_HELMET.gearItem());
		IClientItemExtensions soulHunter = IClientItemExtensions.of(hood);
		assertInstanceOf(SoulHunterArmorModel.class, soulHunter.getGenericArmorModel(player, hood, EquipmentSlot.HEAD, original));
		// 0xFFFFFFFF is the same int as -1, so the hood's layer 1 is untinted as well.
		assertEquals(0xFFFFFFFF, soulHunter.getArmorLayerTintColor(hood, player, null, 1, 7));
	}

	@Test
	void everyEntityOfTheModHasItsRenderer() {
		Minecraft mc = Minecraft.getInstance();
		// The renderer map is built fresh from the client's item renderer, block renderer, entity
		// models and font.
		Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(
				new EntityRendererProvider.Context(mc.getItemRenderer(), mc.getBlockRenderer(), mc.getEntityModels(), mc.font));
		// Only entity types in the reveriefoundry namespace must have renderers. Each failure
		// names the missing type.
		BuiltInRegistries.ENTITY_TYPE.stream().filter(type -> EntityType.getKey(type).getNamespace().equals("reveriefoundry"))
				.forEach(type -> assertTrue(renderers.containsKey(type), type.toString()));
		assertInstanceOf(GearShotgunPelletRenderer.class, renderers.get(RFEntityRegistry.GEAR_SHOTGUN_PELLET.get()));
		assertInstanceOf(StructureFlightRenderer.class, renderers.get(RFEntityRegistry.STRUCTURE_FLIGHT_ENTITY.get()));
		// The phantom halberd renderer must be an RFNoopRenderer and decline to render, even when
		// given null arguments and zero coordinates.
		assertFalse(((RFNoopRenderer<?>) renderers.get(RFEntityRegistry.PHANTOM_HALBERD.get())).shouldRender(null, null, 0, 0, 0));
	}
}
