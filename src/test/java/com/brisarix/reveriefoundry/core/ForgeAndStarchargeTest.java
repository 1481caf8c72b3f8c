/*
 * Exercises two gear mechanics. Forge levels rise as a tool is broken and repaired, add per-level
 * stat bonuses and drop when the construction parts are rewritten. The starlight charger fills
 * gear with starcharge, which raises stats and is spent by hits. A third test draws bonuses with
 * negative forge power and checks their range. Gear stacks come from the SgGear helper with fixed
 * base properties, and the charger is ticked directly rather than through a level.
 */
package com.brisarix.reveriefoundry.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.core.data.StarchargedChargeData;
import com.brisarix.reveriefoundry.registry.RFItems;
import com.brisarix.reveriefoundry.registry.gear.RFGearProperties;
import com.brisarix.reveriefoundry.silentgear.SgGear;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.silentchaos512.gear.block.charger.ChargerBlockEntity;
import net.silentchaos512.gear.setup.SgBlocks;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;
import org.junit.jupiter.api.Test;

class ForgeAndStarchargeTest {
	@Test
	void breakingRaisesTheForgeLevelWhoseBonusesApplyAndShowAndWritingPartsLowersIt() {
		var player = TestHost.player("SgForgeLevel");
		ItemStack gear = SgGear.gear(RFItems.MODE_PICKAXE.gearItem(), Items.IRON_INGOT, Map.of(GearProperties.DURABILITY, 100f, GearProperties.ATTACK_DAMAGE, 8f));
		// Each round damages the tool by 1000, which breaks it at 100 durability, then repairs it
		// by the same amount. Three rounds are expected to reach forge level 2.
		for (int i = 0; i < 3; i++) {
			GearHelper.attemptDamage(gear, 1000, player, EquipmentSlot.MAINHAND);
			GearHelper.attemptDamage(gear, -1000, player, EquipmentSlot.MAINHAND);
		}
		assertEquals(2, ForgeLevelManager.getForgeLevel(gear));
		List<Component> chat = player.connection.getSentPackets(ClientboundSystemChatPacket.class).stream().map(ClientboundSystemChatPacket::content).toList();
		// Three pieces after splitting on the message key match two level-up messages, one for
		// each level gained.
		assertEquals(3, SgGear.text(chat).split("msg.reveriefoundry.forge_level_up").length);

		ForgeLevelManager.setBonusesForLevel(gear, 1, Map.of("attack_damage", 0.25f));
		ForgeLevelManager.setBonusesForLevel(gear, 2, Map.of("attack_damage", 0.25f));
		// Two levels at +0.25 each on a base of 8 give 8 × (1 + 0.25 + 0.25) = 12.
		assertEquals(12f, GearData.getProperties(gear).getNumber(GearProperties.ATTACK_DAMAGE), 1e-4);
		assertTrue(SgGear.tooltip(gear).contains("tooltip.reveriefoundry.forge_level[II]"));

		// Writing back the same parts still counts as rewriting the construction, and it lowers
		// the level from 2 to 1.
		GearData.writeConstructionParts(gear, GearData.getConstruction(gear).parts());
		assertEquals(1, ForgeLevelManager.getForgeLevel(gear));
		// With only level 1's bonus left: 8 × 1.25 = 10.
		assertEquals(10f, GearData.getProperties(gear).getNumber(GearProperties.ATTACK_DAMAGE), 1e-4);
	}

	@Test
	void negativeForgePowerWidensTheNegativeBonusRange() {
		TestHost.launcher();
		ItemStack gear = SgGear.gear(RFItems.MODE_PICKAXE.gearItem(), Items.IRON_INGOT,
				Map.of(GearProperties.DURABILITY, 100f, RFGearProperties.FORGE_POWER, -10f, RFGearProperties.FORGE_POSITIVE_CHANCE, -50f));
		// Each level's draw is given the bonuses already chosen for the levels below it.
		Map<Integer, Map<String, Float>> bonuses = new java.util.HashMap<>();
		for (int level = 1; level <= 5; level++) {
			bonuses.put(level, ForgeLevelManager.generateBonusesForLevel(gear, level, bonuses));
		}
		List<Float> values = bonuses.values().stream().flatMap(m -> m.values().stream()).toList();
		// Power -10 gives the range [-0.25, 0]; at a 5% positive chance most draws are negative.
		assertTrue(values.stream().allMatch(v -> v >= -0.25f && v <= 0.01f), values::toString);
		// Besides staying in range, at least one draw must be clearly negative, not just near
		// zero.
		assertTrue(values.stream().anyMatch(v -> v < -0.02f), values::toString);
	}

	@Test
	void theChargerFillsGearWhoseStarchargeRaisesItsStatsAndIsSpentByHits() {
		var player = TestHost.player("SgStarcharge");
		var charger = ChargerBlockEntity.createStarlightCharger(BlockPos.ZERO, SgBlocks.STARLIGHT_CHARGER.get().defaultBlockState());
		// Structure level 1 is the charge level the result is checked against below.
		charger.setStructureLevel(1);
		Container slots = charger;
		slots.setItem(0, SgGear.gear(RFItems.MODE_PICKAXE.gearItem(), Items.DIAMOND,
				Map.of(GearProperties.DURABILITY, 100f, GearProperties.ATTACK_DAMAGE, 8f, GearProperties.CHARGING_VALUE, 2f)));
		// Slot 0 holds the gear, slot 1 the fuel and slot 2 receives the output. The 5 cod are the
		// fuel that must be used up.
		slots.setItem(1, new ItemStack(Items.COD, 5));
		// 600 ticks is enough for the charger to finish with the fuel given.
		for (int tick = 0; tick < 600; tick++) {
			ChargerBlockEntity.tick(player.level(), BlockPos.ZERO, charger.getBlockState(), charger);
		}
		ItemStack charged = slots.getItem(2);
		// A full charge of 2000 out of 2000 at level 1.
		assertEquals(new StarchargedChargeData(2000, 2000, 1), StarchargedManager.getChargeData(charged));
		assertTrue(slots.getItem(1).isEmpty());
		// Charge value 2 at level 1: +1 attack damage, durability x1.25.
		assertEquals(9f, GearData.getProperties(charged).getNumber(GearProperties.ATTACK_DAMAGE), 1e-4);
		assertEquals(125, charged.getMaxDamage());

		// A hit costs the tool one durability and the gear one charge.
		player.setItemInHand(InteractionHand.MAIN_HAND, charged);
		// The zombie is never added to the level. The attack only needs a target to spend
		// durability and charge.
		player.attack(new Zombie(player.level()));
		assertEquals(1, charged.getDamageValue());
		assertEquals(1999f, StarchargedManager.getChargeData(charged).currentCharge());
	}
}
