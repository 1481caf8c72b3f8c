/*
 * Checks Silent Gear behaviour as the mod changes it: material synergy, alloys and compound part
 * recipes, the salvager and grader, the stone anvil, the random gear command, concurrent part
 * registration, trait merging, attribute modifier ids and indestructible gear. Each test registers
 * its own materials through SgGear, so the expected numbers come from the values passed in. The
 * salvager and grader are built at POS and ticked by direct calls without being placed, while the
 * stone anvil is set into the level because it is used through its block state.
 */
package com.brisarix.reveriefoundry.silentgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.api.SocketStateAPI;
import com.brisarix.reveriefoundry.registry.RFItems;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.silentchaos512.gear.api.material.Material;
import net.silentchaos512.gear.api.part.GearPart;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.api.property.NumberProperty;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.api.util.PropertyKey;
import net.silentchaos512.gear.block.grader.GraderBlockEntity;
import net.silentchaos512.gear.block.salvager.SalvagerBlockEntity;
import net.silentchaos512.gear.block.stoneanvil.StoneAnvilBlockEntity;
import net.silentchaos512.gear.compat.curios.CurioGearItemCapability;
import net.silentchaos512.gear.crafting.recipe.ShapelessCompoundPartRecipe;
import net.silentchaos512.gear.crafting.recipe.ToolActionRecipe;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.gear.part.PartManager;
import net.silentchaos512.gear.gear.trait.Trait;
import net.silentchaos512.gear.gear.trait.effect.AttributeTraitEffect;
import net.silentchaos512.gear.item.CompoundMaterialItem;
import net.silentchaos512.gear.setup.SgBlocks;
import net.silentchaos512.gear.setup.SgRecipes;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.setup.gear.GearTypes;
import net.silentchaos512.gear.setup.gear.PartTypes;
import net.silentchaos512.gear.util.Const;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;
import net.silentchaos512.gear.util.TraitHelper;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.SlotContext;

class SgMaterialsTest {
	/**
	 * One compound material item shared by all tests, used only to create alloy stacks.
	 */
	private static final CompoundMaterialItem ALLOY = new CompoundMaterialItem(new Item.Properties());
	/**
	 * The salvager, grader and stone anvil tests all use this position.
	 */
	private static final BlockPos POS = new BlockPos(0, 70, 800);

	private static ItemStack alloy(int count, Material... materials) {
		// Materials go in the given order and order matters: the last one listed becomes the
		// alloy's primary material.
		return ALLOY.create(List.of(materials).stream().map(MaterialInstance::of).toList(), count);
	}

	private static float mainValue(MaterialInstance material, Supplier<NumberProperty> property) {
		// Reads a material's value for the property on the main part, under the key that applies
		// to all gear types.
		return material.getProperty(PartTypes.MAIN.get(), PropertyKey.of(property.get(), GearTypes.ALL.get()));
	}

	@Test
	void repeatedMaterialsRaiseSynergy() {
		var iron = SgGear.material(Items.IRON_ORE, Map.of());
		// Two kinds lose 0.1 as before; the repeat gives back 0.1 of that: 0.9 x 1.1.
		assertEquals(0.99f, SgGear.main(iron, iron, SgGear.material(Items.OAK_LOG, Map.of())).getSynergy(), 1e-5);
	}

	@Test
	void anAlloysPrimaryMaterialIsItsLastAndCompoundPartsTakeOneMaterialOnly() {
		var bedrock = SgGear.material(Items.BEDROCK, Map.of(GearProperties.DURABILITY, 1f));
		var leaves = SgGear.material(Items.OAK_LEAVES, Map.of(GearProperties.DURABILITY, 1f));
		// An alloy of bedrock then leaves must read back as leaves, the last material listed.
		assertEquals(MaterialInstance.of(leaves), MaterialInstance.from(alloy(1, bedrock, leaves)));
		var recipe = new ShapelessCompoundPartRecipe(RFItems.MODE_PICKAXE.mainPart(), 2);
		var level = TestHost.server().overworld();
		// The recipe takes two items: two of the same material match, while two different
		// materials are rejected.
		assertTrue(recipe.matches(CraftingInput.of(2, 1, List.of(new ItemStack(Items.BEDROCK), new ItemStack(Items.BEDROCK))), level));
		assertFalse(recipe.matches(CraftingInput.of(2, 1, List.of(new ItemStack(Items.BEDROCK), new ItemStack(Items.OAK_LEAVES))), level));
		assertTrue(recipe.matches(CraftingInput.of(2, 1, List.of(alloy(1, bedrock, leaves), alloy(1, bedrock, leaves))), level));
		// Alloys match only when their materials come in the same order; (bedrock, leaves) and
		// (leaves, bedrock) are rejected together.
		assertFalse(recipe.matches(CraftingInput.of(2, 1, List.of(alloy(1, bedrock, leaves), alloy(1, leaves, bedrock))), level));
	}

	@Test
	void theSalvagerSplitsAlloysAndTurnsRawMaterialsIntoGraderCatalysts() {
		var level = TestHost.server().overworld();
		var apple = SgGear.material(Items.GOLDEN_APPLE, Map.of(GearProperties.RARITY, 10f));
		var salvager = new SalvagerBlockEntity(POS, SgBlocks.SALVAGER.get().defaultBlockState());
		salvager.setItem(0, alloy(2, apple, SgGear.material(Items.MUTTON, Map.of())));
		// The loop runs for ticks 0 to 100 inclusive, 101 ticks in all, which must be enough to
		// finish one salvage.
		for (int tick = 0; tick <= 100; tick++) {
			SalvagerBlockEntity.tick(level, POS, salvager.getBlockState(), salvager);
		}
		// The alloy of apple then mutton comes out reversed, mutton in slot 1 and apple in slot 2,
		// and the input slot is emptied.
		assertEquals(List.of(Items.MUTTON, Items.GOLDEN_APPLE, Items.AIR), List.of(salvager.getItem(1).getItem(), salvager.getItem(2).getItem(), salvager.getItem(0).getItem()));

		salvager.setItem(0, new ItemStack(Items.GOLDEN_APPLE, 3));
		for (int tick = 0; tick <= 100; tick++) {
			SalvagerBlockEntity.tick(level, POS, salvager.getBlockState(), salvager);
		}
		// One of the three apples is used up, leaving 2, and a catalyst must appear in slot 3.
		assertEquals(2, salvager.getItem(0).getCount());
		// Rarity 10 gives a tier 1 to 3 catalyst.
		assertTrue(List.of(Items.SALMON, Items.TROPICAL_FISH, Items.PUFFERFISH).contains(salvager.getItem(3).getItem()));
	}

	@Test
	void theGraderGradesInTwoTicksAndGradesRaiseStatsByTheNewBonuses() {
		var level = TestHost.server().overworld();
		// Registering a material for rabbit is what lets the grader treat the rabbit as gradeable;
		// the material itself is not kept.
		SgGear.material(Items.RABBIT, Map.of(GearProperties.ATTACK_DAMAGE, 10f));
		var grader = new GraderBlockEntity(POS, SgBlocks.MATERIAL_GRADER.get().defaultBlockState());
		grader.setItem(0, new ItemStack(Items.RABBIT));
		grader.setItem(1, new ItemStack(Items.SALMON));
		// Two ticks must be enough to finish grading.
		GraderBlockEntity.tick(level, POS, grader.getBlockState(), grader);
		GraderBlockEntity.tick(level, POS, grader.getBlockState(), grader);
		// The graded output in slot 2 is read back as a material instance; a base of 10 gives 10 *
		// 1.02 = 10.2 or 10 * 1.04 = 10.4.
		float attackDamage = mainValue(MaterialInstance.from(grader.getItem(2)), GearProperties.ATTACK_DAMAGE);
		// Grade E (+2%) or D (+4%).
		assertTrue(attackDamage == 10.2f || attackDamage == 10.4f);
	}

	@Test
	void theStoneAnvilTakesTheOtherHandsStackAndIsWorkedWithTheTool() {
		var player = TestHost.player("SgStoneAnvil");
		var level = player.serverLevel();
		level.setBlockAndUpdate(POS, SgBlocks.STONE_ANVIL.get().defaultBlockState());
		var pickaxe = SgGear.gear(RFItems.MODE_PICKAXE.gearItem(), Items.POTION, Map.of(GearProperties.DURABILITY, 50f));
		var recipe = new RecipeHolder<>(ResourceLocation.parse("sgtest:anvil"),
				new ToolActionRecipe(Ingredient.of(pickaxe.getItem()), Ingredient.of(Items.WHEAT_SEEDS), new ItemStack(Items.WHEAT), 2));
		// The recipe is added to the shared tool action list only for the uses below and removed
		// before the assertions.
		SgRecipes.TOOL_ACTIONS.add(recipe);
		player.setItemInHand(InteractionHand.MAIN_HAND, pickaxe);
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.WHEAT_SEEDS, 4));
		var hit = new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS, false);
		// After three uses the anvil must hold 4 wheat in place of the 4 seeds taken from the off
		// hand, and the pickaxe must have taken 2 damage.
		for (int use = 0; use < 3; use++) {
			level.getBlockState(POS).useItemOn(pickaxe, level, player, InteractionHand.MAIN_HAND, hit);
		}
		SgRecipes.TOOL_ACTIONS.remove(recipe);
		var anvil = (StoneAnvilBlockEntity) level.getBlockEntity(POS);
		assertEquals(4, anvil.getItem().getCount());
		assertEquals(Items.WHEAT, anvil.getItem().getItem());
		assertEquals(2, pickaxe.getDamageValue());

		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		// A use with an empty hand takes the anvil's stack back into the player's inventory.
		level.getBlockState(POS).useItemOn(ItemStack.EMPTY, level, player, InteractionHand.MAIN_HAND, hit);
		assertTrue(anvil.getItem().isEmpty());
		assertEquals(4, player.getInventory().countItem(Items.WHEAT));
	}

	@Test
	void randomGearIsMadeOfMaterialsNoRarerThanTheCommandsTier() {
		var player = TestHost.player("SgRandomGear");
		SgGear.material(Items.DIAMOND_SWORD, Map.of(GearProperties.RARITY, 20f));
		SgGear.material(Items.NETHERITE_AXE, Map.of(GearProperties.RARITY, 500f));
		for (int i = 0; i < 10; i++) {
			// Ten commands at tier 50 with materials of rarity 20 and 500 on offer: every primary
			// material must have a rarity in (0, 50], so the 500 one is never picked.
			TestHost.command(TestHost.server().createCommandSourceStack(), "sgear_random_gear SgRandomGear \"reveriefoundry:mode_pickaxe\" 50");
		}
		assertEquals(10, player.getInventory().countItem(RFItems.MODE_PICKAXE.gearItem()));
		// Reads slots 0 to 9 on the assumption that the ten pickaxes filled the first ten slots.
		for (int slot = 0; slot < 10; slot++) {
			float rarity = mainValue(GearData.getConstruction(player.getInventory().getItem(slot)).getPrimaryPart().getPrimaryMaterial(), GearProperties.RARITY);
			assertTrue(rarity > 0 && rarity <= 50);
		}
	}

	@Test
	void partsOfATypeAreListedWhileOthersAreAdded() throws InterruptedException {
		// A fresh part type means the listing counts only the parts this thread registers.
		var type = new PartType(false);
		var adder = new Thread(() -> {
			for (int i = 0; i < 3000; i++) {
				PartManager.INSTANCE.register(new GearPart(ResourceLocation.parse("sgtest:part" + i), type));
			}
		});
		adder.start();
		// The main thread keeps listing while the other thread registers; listing must not throw,
		// and the final count of 3000 shows no registration was lost.
		while (adder.isAlive()) {
			PartManager.INSTANCE.getPartsOfType(type);
		}
		adder.join();
		assertEquals(3000, PartManager.INSTANCE.getPartsOfType(type).size());
	}

	@Test
	void repeatedTraitsMergeToTheHighestLevelAndPromotionRaisesTheOthers() {
		var keen = SgGear.trait("sgtest:keen", new Trait(5));
		var promotion = SgGear.trait("kubejs:promotion", new Trait(1));
		var gear = SgGear.gear(RFItems.MODE_PICKAXE.gearItem(), SgGear.main(
				SgGear.material(Items.STONE, Map.of(GearProperties.DURABILITY, 50f), TraitInstance.of(keen, 2)),
				SgGear.material(Items.DIRT, Map.of(), TraitInstance.of(keen, 3), TraitInstance.of(promotion, 1))));
		// Keen at levels 2 and 3 merges to the higher 3 and promotion raises it to 4, while
		// promotion itself stays at 1.
		assertEquals(List.of(TraitInstance.of(keen, 4), TraitInstance.of(promotion, 1)), TraitHelper.getTraits(gear));
	}

	@Test
	void attributeTraitModifiersAreNamedPerItemMaterialTraitLevelAndCurioSlot() {
		var sturdy = SgGear.trait("sgtest:sturdy", new Trait(3, new AttributeTraitEffect(Map.of(new AttributeTraitEffect.Key(Attributes.ARMOR, EquipmentSlotGroup.MAINHAND),
				List.of(new AttributeTraitEffect.ModifierData(AttributeModifier.Operation.ADD_VALUE, 1f, 2f, 3f))))));
		var material = SgGear.material(Items.EMERALD, Map.of(GearProperties.DURABILITY, 50f), TraitInstance.of(sturdy, 2));
		var gear = SgGear.gear(RFItems.MODE_PICKAXE.gearItem(), SgGear.main(material));
		// The modifier id joins the item id, slot group, material id with ':' turned into '.',
		// material item, trait id and trait level, all separated by '/'.
		String id = "reveriefoundry:mode_pickaxe/mainhand/" + material.getId().toString().replace(':', '.') + "/minecraft.emerald/sgtest.sturdy/2";
		assertEquals(List.of(id), gear.getAttributeModifiers().modifiers().stream().filter(e -> e.attribute() == Attributes.ARMOR).map(e -> e.modifier().id().toString()).toList());
		// As a curio the same modifier's id gains the slot id and index, here /ring/1.
		assertEquals(id + "/ring/1", CurioGearItemCapability.create(gear).getAttributeModifiers(new SlotContext("ring", null, 1, false, true),
				ResourceLocation.parse("curios:ring")).get(Attributes.ARMOR).iterator().next().id().toString());
	}

	@Test
	void indestructibleGearWearsOnlyWithASulfuricVialSocketed() {
		var player = TestHost.player("SgIndestructible");
		// Registering a trait under the indestructible id gives the gear that trait.
		var indestructible = SgGear.trait(Const.Traits.INDESTRUCTIBLE.toString(), new Trait(1));
		var gear = SgGear.gear(RFItems.MODE_PICKAXE.gearItem(), Items.NETHERITE_INGOT, Map.of(GearProperties.DURABILITY, 50f), TraitInstance.of(indestructible, 1));
		// Five damage leaves an indestructible gear at 0; once an item is put in socket 0, the
		// same five damage applies in full.
		GearHelper.attemptDamage(gear, 5, player, EquipmentSlot.MAINHAND);
		assertEquals(0, gear.getDamageValue());
		SocketStateAPI.setSocketItem(gear, 0, "kubejs:sulfuric_vial", player);
		GearHelper.attemptDamage(gear, 5, player, EquipmentSlot.MAINHAND);
		assertEquals(5, gear.getDamageValue());
	}
}
