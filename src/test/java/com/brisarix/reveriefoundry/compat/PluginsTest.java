/*
 * Loads the mod's JEI and EMI plugins through Plugins.load and checks what they register and draw.
 * For the catalyst salvage, gateway loot, reaping drop and spirit drop categories that means
 * recipe lists, catalysts, slot items and tooltips. For EMI it means handlers that move items into
 * a crafting table or a Refined Storage crafting grid. Each test puts its data in place first (a
 * registered material, Malum's static drop maps or the test data pack), then loads, picks one
 * recipe by predicate and lays it out with Plugins.jei.show. Tooltips are compared as translation
 * keys with arguments and items by registry path. Changes to shared maps and to the client level
 * are undone in finally blocks.
 */
package com.brisarix.reveriefoundry.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.compat.emi.alloyforgery.AlloyForgeryEmiUniversalPlugin;
import com.brisarix.reveriefoundry.compat.emi.malum.MalumEmiPlugin;
import com.brisarix.reveriefoundry.compat.jei.CatalystSalvage.CatalystRecipeGenerator;
import com.brisarix.reveriefoundry.compat.jei.CatalystSalvage.CatalystSalvageCategory;
import com.brisarix.reveriefoundry.compat.jei.CatalystSalvage.CatalystSalvageRecipe;
import com.brisarix.reveriefoundry.compat.jei.Gateway.GatewayLootCategory;
import com.brisarix.reveriefoundry.compat.jei.Gateway.GatewayLootRecipe;
import com.brisarix.reveriefoundry.compat.jei.ReapingDrop.ReapingDropCategory;
import com.brisarix.reveriefoundry.compat.jei.ReapingDrop.ReapingDropRecipe;
import com.brisarix.reveriefoundry.compat.jei.SpiritDrop.ReapingSpiritDropCategory;
import com.brisarix.reveriefoundry.compat.jei.SpiritDrop.ReapingSpiritDropRecipe;
import com.refinedmods.refinedstorage.api.resource.list.MutableResourceList;
import com.refinedmods.refinedstorage.common.content.Menus;
import com.refinedmods.refinedstorage.common.grid.CraftingGridContainerMenu;
import com.refinedmods.refinedstorage.common.support.resource.ItemResource;
import com.sammy.malum.core.listeners.ReapingDataReloadListener;
import com.sammy.malum.core.listeners.SpiritDataReloadListener;
import com.sammy.malum.core.systems.recipe.SpiritIngredient;
import com.sammy.malum.core.systems.spirit.EntitySpiritDropData;
import com.sammy.malum.registry.common.item.MalumItems;
import com.sammy.malum.registry.common.magic.MalumSpiritTypes;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.handler.EmiCraftContext;
import dev.emi.emi.api.recipe.handler.StandardRecipeHandler;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.shadowsoffire.gateways.GatewayObjects;
import dev.shadowsoffire.gateways.item.GatePearlItem;
import io.wispforest.alloyforgery.compat.emi.AlloyForgeryEmiPlugin;
import java.util.Arrays;
import java.util.List;
import mezz.jei.api.gui.widgets.IScrollGridWidget;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.api.material.Material;
import net.silentchaos512.gear.setup.SgRegistries;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.setup.gear.GearTypes;
import net.silentchaos512.gear.setup.gear.PartTypes;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Plugins;

/** The JEI and EMI plugins as their hosts load them (on joining the world), and what they show. */
class PluginsTest {
	/**
	 * Registry keys of the two entity types, used as keys into Malum's reaping and spirit data
	 * maps.
	 */
	private static final ResourceLocation ZOMBIE = BuiltInRegistries.ENTITY_TYPE.getKey(EntityType.ZOMBIE);
	private static final ResourceLocation SKELETON = BuiltInRegistries.ENTITY_TYPE.getKey(EntityType.SKELETON);

	/**
	 * Brings the server up before any test, since the tests read its registries and create players
	 * on it.
	 */
	@BeforeAll
	static void start() {
		TestHost.server();
	}

	private static ResourceLocation rl(String path) {
		return ResourceLocation.fromNamespaceAndPath("reveriefoundry", path);
	}

	/**
	 * A translatable line becomes its key plus its argument array, for example
	 * jei.reveriefoundry.chance[30.0%]. Any other line falls back to its plain string.
	 */
	private static String text(Component line) {
		return line.getContents() instanceof TranslatableContents t ? t.getKey() + Arrays.toString(t.getArgs()) : line.getString();
	}

	/**
	 * Only the path is kept, so items with the same path in different namespaces read alike.
	 */
	private static String id(ItemStack stack) {
		return BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
	}

	/**
	 * Takes the first registered recipe of the type that matches the predicate. With no match,
	 * orElseThrow fails the test, so each lookup also checks that the recipe was registered. The
	 * unchecked casts assume every recipe under a type is of that type's class.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T recipe(RecipeType<T> type, java.util.function.Predicate<T> which) {
		return (T) Plugins.jei.recipes.get(type).stream().filter(r -> which.test((T) r)).findFirst().orElseThrow();
	}

	/** Each slot of the role as "item [tooltip lines]". */
	private static List<String> slots(Plugins.Shown shown, RecipeIngredientRole role) {
		// Only the first stack of each slot is named, so a slot that cycles through several items
		// is reported by its first one.
		return shown.layout().getSlotViews().stream().filter(slot -> slot.getRole() == role)
				.map(slot -> id(slot.getItemStacks().getFirst()) + " " + slot.getTooltip().stream().map(PluginsTest::text).toList()).toList();
	}

	@Test
	void catalystSalvageShowsTheCatalystOddsOfAMaterialsRarity() {
		// A hidden material with rarity 60 on the main part, matched by emerald, gives the salvage
		// category a known input.
		Material gem = SgRegistries.register(SgRegistries.MATERIAL, rl("plugins_test_gem"), Material.builder(Ingredient.of(Items.EMERALD))
				.property(PartTypes.MAIN.get(), GearTypes.ALL.get(), GearProperties.RARITY.get(), 60f).hidden(true).build());
		// Clearing the generator's cache before loading makes the generated recipes be built after
		// the material above is registered.
		CatalystRecipeGenerator.clearCache();
		// Plugins are loaded inside each test after its data is in place, so what they register
		// reflects that data.
		Plugins.load(TestHost.launcher());
		Plugins.Shown shown = Plugins.jei.show(CatalystSalvageCategory.TYPE, recipe(CatalystSalvageCategory.TYPE, (CatalystSalvageRecipe r) -> r.getMaterial() == gem));
		assertEquals("salvager", id(Plugins.jei.catalysts.get(CatalystSalvageCategory.TYPE).getFirst()));
		assertEquals(List.of("emerald [jei.reveriefoundry.material[material.reveriefoundry.plugins_test_gem]]"), slots(shown, RecipeIngredientRole.INPUT));
		// Expected odds for rarity 60, tiers 1 to 5 in order; together they add up to 100%.
		List<String> odds = List.of("30.0%", "35.0%", "25.0%", "9.0%", "1.0%");
		for (int tier = 1; tier <= 5; tier++) {
			TagKey<Item> catalysts = TagKey.create(Registries.ITEM, ResourceLocation.parse("silentgear:grader_catalysts/tier" + tier));
			// Each output slot shows the first item of its tier's grader catalyst tag, with that
			// tier's chance as its tooltip.
			assertEquals(id(new ItemStack(BuiltInRegistries.ITEM.getTag(catalysts).orElseThrow().get(0).value())) + " [jei.reveriefoundry.chance[" + odds.get(tier - 1) + "]]",
					slots(shown, RecipeIngredientRole.OUTPUT).get(tier - 1));
		}
	}

	@Test
	void gatewayLootListsEachDropOfAPearlOnceInAScrollGrid() {
		// The gate comes from the test data pack, data/reveriefoundry/gateways/plugins_test_gate.json.
		ResourceLocation gate = rl("plugins_test_gate");
		Plugins.load(TestHost.launcher());
		GatewayLootRecipe recipe = recipe(GatewayLootCategory.TYPE, (GatewayLootRecipe r) -> r.gatewayId().equals(gate));
		// Five distinct drops, each listed once and in this order.
		assertEquals(List.of("diamond", "emerald", "iron_ingot", "stick", "wheat"), recipe.allDrops().stream().map(PluginsTest::id).toList());
		Plugins.Shown shown = Plugins.jei.show(GatewayLootCategory.TYPE, recipe);
		// The first slot holds a gate pearl bound to this gate, and the drops sit in a scroll grid
		// with one slot per drop.
		assertEquals(gate, GatePearlItem.getGate(shown.layout().getSlotViews().getFirst().getItemStacks().getFirst()).getId());
		assertEquals(5, ((IScrollGridWidget.Simple) shown.extras().getWidgets().getFirst()).getSlots().size());
		assertEquals(GatewayObjects.GATE_PEARL.value(), Plugins.jei.catalysts.get(GatewayLootCategory.TYPE).getFirst().getItem());
	}

	@Test
	void reapingDropsShowTheEntityAndItsDrops() {
		// Zombies get a single drop: beef at a 0.25 chance, 1 to 3 items, which the tooltip shows
		// as 25% and 1-3.
		ReapingDataReloadListener.REAPING_DATA.put(ZOMBIE, List.of(new ReapingDataReloadListener.MalumReapingDropsData(Ingredient.of(Items.BEEF), 0.25f, 1, 3)));
		Minecraft minecraft = Minecraft.getInstance();
		ClientLevel level = minecraft.level;
		// The plugins are loaded with a client level built on the server's registries, and the
		// previous level is put back in finally. The entity drawing checked below is taken from
		// what show recorded.
		minecraft.setLevel(new ClientLevel(Level.OVERWORLD, TestHost.server().registryAccess()));
		try {
			Plugins.load(TestHost.launcher());
			Plugins.Shown shown = Plugins.jei.show(ReapingDropCategory.TYPE, recipe(ReapingDropCategory.TYPE, (ReapingDropRecipe r) -> r.getEntityType() == EntityType.ZOMBIE));
			assertEquals(List.of("beef [jei.reveriefoundry.reaping.chance[25%], jei.reveriefoundry.reaping.count[1-3]]"), slots(shown, RecipeIngredientRole.OUTPUT));
			// The first slot is named spawn_egg, and the entity itself shows up as an ENTITY draw
			// in the recorded graphics.
			assertEquals("spawn_egg", shown.layout().getSlotViews().getFirst().getSlotName().orElseThrow());
			assertTrue(shown.graphics().drawn().stream().anyMatch(d -> d.kind() == GuiGraphics.Drawn.Kind.ENTITY));
			assertEquals(MalumItems.SOUL_STAINED_STEEL_SCYTHE.get(), Plugins.jei.catalysts.get(ReapingDropCategory.TYPE).getFirst().getItem());
		} finally {
			ReapingDataReloadListener.REAPING_DATA.remove(ZOMBIE);
			minecraft.setLevel(level);
		}
	}

	@Test
	void spiritDropsShowTheSpiritsAndAnEntityWithoutAny() {
		// Zombies drop two wicked spirits, one arcane spirit and beef. Skeletons have a spirit
		// type but no spirits and no item.
		SpiritDataReloadListener.SPIRIT_DATA.put(ZOMBIE, new EntitySpiritDropData(MalumSpiritTypes.WICKED_SPIRIT, List.of(
				new SpiritIngredient(MalumSpiritTypes.WICKED_SPIRIT, 2), new SpiritIngredient(MalumSpiritTypes.ARCANE_SPIRIT, 1)), Ingredient.of(Items.BEEF)));
		SpiritDataReloadListener.SPIRIT_DATA.put(SKELETON, new EntitySpiritDropData(MalumSpiritTypes.SACRED_SPIRIT, List.of(), null));
		try {
			Plugins.load(TestHost.launcher());
			Plugins.Shown shown = Plugins.jei.show(ReapingSpiritDropCategory.TYPE, recipe(ReapingSpiritDropCategory.TYPE, (ReapingSpiritDropRecipe r) -> r.getEntityType() == EntityType.ZOMBIE));
			// Spirit slots carry a name line and a count line, while the extra item slot has no
			// tooltip lines.
			assertEquals(List.of("wicked_spirit [jei.reveriefoundry.spirit.name[wicked], jei.reveriefoundry.spirit.count[2]]",
					"arcane_spirit [jei.reveriefoundry.spirit.name[arcane], jei.reveriefoundry.spirit.count[1]]", "beef []"), slots(shown, RecipeIngredientRole.OUTPUT));
			shown = Plugins.jei.show(ReapingSpiritDropCategory.TYPE, recipe(ReapingSpiritDropCategory.TYPE, (ReapingSpiritDropRecipe r) -> r.getEntityType() == EntityType.SKELETON));
			// The skeleton still gets a recipe, since recipe() would otherwise throw, but that
			// recipe has no output slots.
			assertEquals(List.of(), slots(shown, RecipeIngredientRole.OUTPUT));
			assertEquals(MalumItems.SOUL_STAINED_STEEL_SCYTHE.get(), Plugins.jei.catalysts.get(ReapingSpiritDropCategory.TYPE).getFirst().getItem());
		} finally {
			SpiritDataReloadListener.SPIRIT_DATA.remove(ZOMBIE);
			SpiritDataReloadListener.SPIRIT_DATA.remove(SKELETON);
		}
	}

	/**
	 * Builds a bare recipe that carries only a category and its inputs, and passes it to
	 * findHandler and the handlers below.
	 */
	private static EmiRecipe emiRecipe(EmiRecipeCategory category, EmiIngredient... inputs) {
		return new EmiRecipe() {
			@Override
			public EmiRecipeCategory getCategory() {
				return category;
			}

			@Override
			public List<EmiIngredient> getInputs() {
				return List.of(inputs);
			}
		};
	}

	/** Fills a recipe of the category into a crafting table from the player's items and into a storage grid from its network. */
	private static void fill(EmiRecipeCategory category, Class<?> tableHandler, Class<?> gridHandler) {
		// The inputs are an iron ingot followed by one of diamond or emerald, amount 1.
		EmiRecipe recipe = emiRecipe(category, EmiStack.of(new ItemStack(Items.IRON_INGOT)),
				EmiIngredient.of(List.of(EmiStack.of(new ItemStack(Items.DIAMOND)), EmiStack.of(new ItemStack(Items.EMERALD))), 1));
		// A category with no handler gets null for the crafting table.
		assertNull(Plugins.emi.findHandler(MenuType.CRAFTING, emiRecipe(new EmiRecipeCategory(rl("other")))));
		// The player name is built from the category path, so each category's run uses its own
		// player.
		ServerPlayer player = TestHost.player("plugins_" + category.getId().getPath());
		// The player holds iron and emerald but no diamond, so the table must be filled with the
		// emerald alternative.
		player.getInventory().add(new ItemStack(Items.IRON_INGOT));
		player.getInventory().add(new ItemStack(Items.EMERALD));
		CraftingMenu table = new CraftingMenu(1, player.getInventory());
		StandardRecipeHandler<CraftingMenu> handler = Plugins.emi.findHandler(MenuType.CRAFTING, recipe);
		assertInstanceOf(tableHandler, handler);
		assertTrue(handler.canCraft(recipe, new EmiCraftContext<>(table)) && handler.craft(recipe, new EmiCraftContext<>(table)));
		// Slots 1 and 2 are the first two crafting cells, because slot 0 of a crafting table menu
		// is the result slot.
		assertEquals(List.of("iron_ingot", "emerald"), List.of(id(table.getSlot(1).getItem()), id(table.getSlot(2).getItem())));

		// With only iron in the network the grid handler must refuse. Once a diamond is added it
		// crafts with the diamond.
		MutableResourceList network = MutableResourceList.create();
		network.add(new ItemResource(Items.IRON_INGOT), 1);
		CraftingGridContainerMenu grid = new CraftingGridContainerMenu(2, player.getInventory(), network);
		StandardRecipeHandler<CraftingGridContainerMenu> gridFiller = Plugins.emi.findHandler(Menus.INSTANCE.getCraftingGrid(), recipe);
		assertInstanceOf(gridHandler, gridFiller);
		assertFalse(gridFiller.canCraft(recipe, new EmiCraftContext<>(grid)));
		network.add(new ItemResource(Items.DIAMOND), 1);
		assertTrue(gridFiller.canCraft(recipe, new EmiCraftContext<>(grid)) && gridFiller.craft(recipe, new EmiCraftContext<>(grid)));
		// Grid slots 0 and 1 take the ingredients, and the network's diamond count falls from 1 to
		// 0, which shows the diamond was drawn from the network.
		assertEquals(List.of("iron_ingot", "diamond"), List.of(id(grid.getSlot(0).getItem()), id(grid.getSlot(1).getItem())));
		assertEquals(0, network.get(new ItemResource(Items.DIAMOND)));
		TestHost.server().getPlayerList().remove(player);
	}

	@Test
	void alloyForgeRecipesFillTheCraftingTableAndTheStorageGrid() {
		fill(AlloyForgeryEmiPlugin.FORGE_CATEGORY, AlloyForgeryEmiUniversalPlugin.CraftingHandler.class, AlloyForgeryEmiUniversalPlugin.RsCraftingHandler.class);
	}

	@Test
	void spiritInfusionRecipesFillTheCraftingTableAndTheStorageGrid() {
		fill(new EmiRecipeCategory(ResourceLocation.fromNamespaceAndPath("malum", "spirit_infusion")),
				MalumEmiPlugin.SpiritInfusionHandler.class, MalumEmiPlugin.SpiritInfusionRsHandler.class);
	}
}
