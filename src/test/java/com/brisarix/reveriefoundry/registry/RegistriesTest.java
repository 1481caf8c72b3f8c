/*
 * Counts what the mod registers, by namespace, across vanilla, NeoForge and Silent Gear
 * registries, and checks a brewing mix, the mod's attributes on a player and the contents of the
 * mod's creative tab. The ours helpers keep only ids whose namespace equals the mod id, so entries
 * from other mods never change the counts. Every expected number is exact and must be updated
 * whenever an entry is added or removed.
 */
package com.brisarix.reveriefoundry.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.ReverieFoundry;
import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.attribute.RFAttributes;
import java.util.List;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.silentchaos512.gear.setup.SgRegistries;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class RegistriesTest {
	/**
	 * Counts the ids in the mod's namespace; an empty set gives 0.
	 */
	private static long ours(Set<ResourceLocation> ids) {
		return ids.stream().filter(id -> id.getNamespace().equals(ReverieFoundry.MODID)).count();
	}

	private static long ours(Registry<?> registry) {
		return ours(registry.keySet());
	}

	@Test
	void loadingFillsTheRegistries() {
		Launcher launcher = TestHost.launcher();
		assertEquals(56, ours(SgRegistries.GEAR_TYPE));
		for (String property : List.of("spell_slots", "spell_power", "max_mana", "spell_resist", "mana_regen", "geas_limit",
				"healing_received", "socket_slots", "forge_positive_chance", "forge_power")) {
			// These properties are looked up under the silentgear namespace, not the mod's, so
			// they are checked by key rather than counted.
			assertTrue(SgRegistries.GEAR_PROPERTY.containsKey(ResourceLocation.fromNamespaceAndPath("silentgear", property)), property);
		}
		assertEquals(229, ours(BuiltInRegistries.ITEM));
		assertEquals(1, ours(BuiltInRegistries.CREATIVE_MODE_TAB));
		assertEquals(12, ours(BuiltInRegistries.ENTITY_TYPE));
		assertEquals(8, ours(BuiltInRegistries.MOB_EFFECT));
		assertEquals(1, ours(BuiltInRegistries.POTION));
		assertEquals(3, ours(BuiltInRegistries.ATTRIBUTE));
		assertEquals(3, ours(BuiltInRegistries.SOUND_EVENT));
		assertEquals(1, ours(BuiltInRegistries.PARTICLE_TYPE));
		assertEquals(5, ours(BuiltInRegistries.DATA_COMPONENT_TYPE));
		assertEquals(4, ours(NeoForgeRegistries.ATTACHMENT_TYPES));
		// Data map types and network registrations are not Registry objects, so their key sets go
		// through the set overload of ours.
		assertEquals(2, ours(launcher.dataMapTypes.getDataMapTypes().keySet()));
		assertEquals(5, ours(NetworkRegistry.getRegistrations().keySet()));

		ItemStack flesh = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("malum:living_flesh")));
		// Living flesh brewed into either regeneration potion, plain or long, must give the same
		// potion; orElseThrow fails if the result carries none.
		for (var from : List.of(Potions.REGENERATION, Potions.LONG_REGENERATION)) {
			ItemStack potion = new ItemStack(Items.POTION);
			potion.set(DataComponents.POTION_CONTENTS, new PotionContents(from));
			PotionContents brewed = launcher.brewing.mix(flesh, potion).get(DataComponents.POTION_CONTENTS);
			assertEquals(RFPotions.SELF_EVOLUTION_POTION.get(), brewed.potion().orElseThrow().value());
		}

		ServerPlayer player = TestHost.player("RegistriesAttributes");
		for (var attribute : List.of(RFAttributes.LIFE_REGEN_AMOUNT, RFAttributes.LIFE_REGEN_INTERVAL, RFAttributes.ARCANE_SCYTHE_CONVERSION)) {
			// Each attribute is wrapped as a holder and must have an instance in the player's
			// attribute map.
			assertNotNull(player.getAttribute(BuiltInRegistries.ATTRIBUTE.wrapAsHolder(attribute)));
		}
	}

	@Test
	void everyItemRegistersUnderItsIdAndStandsInTheTab() {
		TestHost.launcher();
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ReverieFoundry.getId("reverie_foundry"));
		// The display list is filled by buildContents, so it has to run before the size and
		// contains checks.
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false, null));
		// The tab is expected to show 232 stacks, which differs from the 229 items counted in the
		// mod's namespace.
		assertEquals(232, tab.getDisplayItems().size());
		for (var holder : RFItems.ITEMS.getEntries()) {
			assertEquals(holder.getId(), BuiltInRegistries.ITEM.getKey(holder.get()));
			assertTrue(tab.contains(new ItemStack(holder.get())), holder.getId().toString());
		}
		for (ResourceLocation type : SgRegistries.GEAR_TYPE.keySet()) {
			// Only gear types in the mod's namespace get the three suffixes; other types get an
			// empty list and are skipped. A type reveriefoundry:x needs the items x, x_blueprint
			// and x_template.
			for (String suffix : type.getNamespace().equals(ReverieFoundry.MODID) ? List.of("", "_blueprint", "_template") : List.<String>of()) {
				Item item = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(ReverieFoundry.MODID, type.getPath() + suffix));
				// The item registry gives AIR for an unknown id, so the AIR check catches a
				// missing item before the tab check.
				assertTrue(item != Items.AIR && tab.contains(new ItemStack(item)), type + suffix);
			}
		}
	}
}
