/*
 * Exercises the mod's items on a live server player: shotgun pellets fired from Silent Gear gear,
 * a bone meal that spreads over an area, tooltip description lines, spell power from a staff and a
 * robe, and shared properties of gear items. Stacks are built through the SgGear helpers or looked
 * up in the item registry, then driven through the normal use, useOn, tick and tooltip paths.
 * Tests that place blocks or spawn entities remove them afterwards, so the shared level holds none
 * of their leftovers.
 */
package com.brisarix.reveriefoundry.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.entity.shotgunpellet.GearShotgunPellet;
import com.brisarix.reveriefoundry.registry.gear.RFGearProperties;
import com.brisarix.reveriefoundry.silentgear.SgGear;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import net.jadenxgamer.netherexp.core.entity.ShotgunPellet;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.silentchaos512.gear.api.material.Material;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.util.GearData;
import org.junit.jupiter.api.Test;

class RFItemsTest {
	@Test
	void pumpChargeShotgunFiresGearPelletsCarryingTheGearsDamage() throws Exception {
		ServerPlayer player = TestHost.player("ShotgunUser");
		player.teleportTo(3000, 100, 3000);
		ItemStack gun = SgGear.gear(RFItems.PUMP_CHARGE_SHOTGUN.gearItem(),
				SgGear.main(SgGear.material(Items.IRON_INGOT, Map.of(GearProperties.RANGED_DAMAGE, 10f))));
		player.setItemInHand(InteractionHand.MAIN_HAND, gun);
		// Two uses while sneaking and then one without make up the sequence after which exactly
		// five pellets are expected near the player.
		player.setShiftKeyDown(true);
		gun.use(player.level(), player, InteractionHand.MAIN_HAND);
		gun.use(player.level(), player, InteractionHand.MAIN_HAND);
		player.setShiftKeyDown(false);
		gun.use(player.level(), player, InteractionHand.MAIN_HAND);

		// The search only reaches 4 blocks around the player, so pellets are counted only if they
		// are still close after the third use.
		List<GearShotgunPellet> pellets = player.level().getEntitiesOfClass(GearShotgunPellet.class, player.getBoundingBox().inflate(4));
		assertEquals(5, pellets.size());
		float gearDamage = GearData.getProperties(gun).getNumber(GearProperties.RANGED_DAMAGE);
		assertTrue(gearDamage > 0);
		Method damage = ShotgunPellet.class.getDeclaredMethod("getDamage");
		damage.setAccessible(true);
		for (GearShotgunPellet pellet : pellets) {
			// Each pellet is expected to carry twice the gear's ranged damage split five ways;
			// with a gear damage of 10 that is 10 * 2 / 5 = 4 per pellet. getDamage is called by
			// reflection with access forced on.
			assertEquals(gearDamage * 2 / 5, (float) damage.invoke(pellet), 1e-4);
			// Discarding each pellet after checking it leaves none in the level.
			pellet.discard();
		}
	}

	@Test
	void superBoneMealFertilisesA3x3x3Area() {
		ServerPlayer player = TestHost.player("BoneMealUser");
		ServerLevel level = player.serverLevel();
		BlockPos center = new BlockPos(3000, 60, -3000);
		// Wheat fills a 5x5x5 cube so the check below can tell the inner 3x3x3 that must grow from
		// the outer shell that must stay at age 0.
		Iterable<BlockPos> area = BlockPos.betweenClosed(center.offset(-2, -2, -2), center.offset(2, 2, 2));
		area.forEach(pos -> level.setBlock(pos, Blocks.WHEAT.defaultBlockState(), 3));
		ItemStack powder = new ItemStack(RFItems.SUPER_BONE_MEAL.get(), 2);
		player.setItemInHand(InteractionHand.MAIN_HAND, powder);
		// One use on the center block, with two in the stack, must consume exactly one item
		// however many crops it grows.
		powder.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(center), Direction.UP, center, false)));

		assertEquals(1, powder.getCount());
		area.forEach(pos -> {
			int age = ((CropBlock) Blocks.WHEAT).getAge(level.getBlockState(pos));
			boolean inCube = Math.abs(pos.getX() - center.getX()) <= 1
					&& Math.abs(pos.getY() - center.getY()) <= 1 && Math.abs(pos.getZ() - center.getZ()) <= 1;
			// A block counts as grown when its age is above 0; for example offset (1, -1, 1) must
			// have grown and (2, 0, 0) must not. Each block is set back to air afterwards.
			assertTrue(inCube == (age > 0), pos + " age " + age);
			level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
		});
	}

	@Test
	void theAddedGearWeaponsShowTheirLangLines() {
		TestHost.server();
		Language lang = Language.getInstance();
		for (String id : List.of("boomerang", "flame_bulwark", "infernal_forge", "soul_spear", "cursed_bow", "incinerator", "brontes",
				"ancient_spear", "ceraunus", "seeking_bow", "autoloader_crossbow", "astrape", "lightning_spike", "tidal_claws",
				"void_assault_shoulder_weapon")) {
			ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("reveriefoundry", id)));
			// Tooltips are built with no player and the normal flag, then flattened to plain
			// strings so they can be compared with translated text.
			List<String> lines = stack.getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
			String desc = "item.reveriefoundry." + id + ".desc";
			// Every listed id must have a .desc entry in the language.
			assertTrue(lang.has(desc), desc);
			for (String key : List.of(desc, desc + "2")) {
				// The .desc2 line is optional; any key the language has must appear among the
				// tooltip lines in its translated form.
				assertTrue(!lang.has(key) || lines.contains(Component.translatable(key).getString()), key + " in " + lines);
			}
		}
	}

	@Test
	void aStaffInHandAndARobeWornGiveTheirPartsSpellPower() {
		ServerPlayer player = TestHost.player("SpellGear");
		Material arcane = SgGear.material(Items.EMERALD, Map.of(RFGearProperties.SPELL_POWER, 0.5f));
		// The base value is read before anything is equipped, so each assertion measures only what
		// the gear adds.
		double base = player.getAttributeValue(AttributeRegistry.SPELL_POWER);
		player.setItemInHand(InteractionHand.MAIN_HAND, SgGear.gear(RFItems.STAFF.gearItem(), SgGear.main(arcane)));
		// The tick is what applies the held item's modifiers to the attribute; the value is read
		// only after it.
		player.tick();
		assertEquals(base + 0.5, player.getAttributeValue(AttributeRegistry.SPELL_POWER), 1e-4);
		// Emptying the hand first means the second check sees the robe's 0.5 alone rather than 1.0
		// from both items.
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		player.setItemSlot(EquipmentSlot.CHEST, SgGear.gear(RFItems.ROBE_CHESTPLATE.gearItem(), SgGear.main(arcane)));
		player.tick();
		assertEquals(base + 0.5, player.getAttributeValue(AttributeRegistry.SPELL_POWER), 1e-4);
	}

	@Test
	void theGearItemsGivenPropertiesAreFireResistantOneToAStackAndWearDown() {
		TestHost.server();
		for (Item item : List.of(RFItems.INFERNAL_FORGE.gearItem(), RFItems.SOUL_SPEAR.gearItem(), RFItems.CURSED_BOW.gearItem(),
				RFItems.INCINERATOR.gearItem(), RFItems.BRONTES.gearItem(), RFItems.ANCIENT_SPEAR.gearItem(), RFItems.CERAUNUS.gearItem(),
				RFItems.MEAT_SHREDDER.gearItem(), RFItems.SEEKING_BOW.gearItem(), RFItems.ASTRAPE.gearItem(), RFItems.TIDAL_CLAWS.gearItem())) {
			ItemStack stack = new ItemStack(item);
			// The three properties are checked in one assertion, with the item's name as the
			// message to show which one failed.
			assertTrue(item.isFireResistant() && stack.getMaxStackSize() == 1 && stack.isDamageableItem(), item.toString());
		}
	}
}
