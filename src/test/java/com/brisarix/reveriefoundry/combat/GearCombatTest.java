/*
 * Checks gear and combat values added by other mods. It covers the four modifiers of the
 * Abomination curio, the critical strike trait's damage at a given trait level, the player's read
 * of UnionLib's critical rate attribute, and summoned swords reacting to a whip hit from their
 * owner. Each test uses its own named player, and spawned entities are discarded at the end.
 */
package com.brisarix.reveriefoundry.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.entity.RFSummonSwordEntity;
import com.brisarix.reveriefoundry.registry.RFEntityRegistry;
import com.stereowalker.unionlib.world.entity.ai.UAttributes;
import dev.shadowsoffire.apothic_attributes.api.ALObjects;
import java.util.List;
import java.util.Map;
import net.hazen.hazennstuff.Item.Curios.Crystals.SpiritCrystals.AbominationCurio;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.silentchaos512.gear.api.traits.TraitActionContext;
import net.silentchaos512.gems.gear.trait.CriticalStrikeTraitEffect;
import org.confluence.terraentity.entity.proj.WhipEntity;
import org.confluence.terraentity.init.entity.TEProjectileEntities;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.SlotContext;

class GearCombatTest {
	@Test
	void abominationCurioGivesItsFourStats() {
		ServerPlayer player = TestHost.player("CurioWearer");
		// The same id is passed to the curio, and every expected modifier carries it.
		ResourceLocation id = ResourceLocation.fromNamespaceAndPath("curios", "charm");
		// Both sides are lists, so the four entries must also come in this order.
		assertEquals(List.of(Map.entry(Attributes.ATTACK_DAMAGE, new AttributeModifier(id, 3, Operation.ADD_VALUE)),
				Map.entry(Attributes.ATTACK_SPEED, new AttributeModifier(id, 0.1, Operation.ADD_MULTIPLIED_BASE)),
				Map.entry(ALObjects.Attributes.ARROW_DAMAGE, new AttributeModifier(id, 0.75, Operation.ADD_VALUE)),
				Map.entry(ALObjects.Attributes.ARROW_VELOCITY, new AttributeModifier(id, 0.1, Operation.ADD_VALUE))),
				List.copyOf(new AbominationCurio(new Item.Properties()).getAttributeModifiers(new SlotContext("charm", player, 0, false, true), id, ItemStack.EMPTY).entries()));
	}

	@Test
	void criticalStrikeGrowsWithTraitLevelAndUnionLibCritsAreOff() {
		ServerPlayer player = TestHost.player("CriticalStriker");
		// The context carries trait level 2 and an empty stack.
		TraitActionContext context = new TraitActionContext(player, null, 2, ItemStack.EMPTY);
		// A first argument of 1 raises a 10-damage hit to 13 at level 2, while 0 leaves it at 10.
		assertEquals(13f, new CriticalStrikeTraitEffect(1f, 2f).onAttackEntity(context, player, 10f), 0.001);
		assertEquals(10f, new CriticalStrikeTraitEffect(0f, 2f).onAttackEntity(context, player, 10f));

		// The attribute instance keeps the base of 0.5, but the player's attribute read returns 0.
		// Max health is still read as 20, so other attributes are unaffected.
		player.getAttribute(UAttributes.CRITICAL_RATE.holder()).setBaseValue(0.5);
		assertEquals(0, player.getAttributeValue(UAttributes.CRITICAL_RATE.holder()));
		assertEquals(0.5, player.getAttribute(UAttributes.CRITICAL_RATE.holder()).getValue());
		assertEquals(20, player.getAttributeValue(Attributes.MAX_HEALTH));
	}

	@Test
	void whipHitsSendTheOwnersSwordsAtTheTargetAndTheNearOnesStrike() {
		ServerPlayer player = TestHost.player("Whipper");
		player.moveTo(3800, 100, 0);
		Zombie target = BossFightTest.spawn(EntityType.ZOMBIE, 3803);
		// Both swords are summoned by the player with a diamond sword stack and added to the
		// level.
		RFSummonSwordEntity near = RFEntityRegistry.RF_SUMMON_SWORD.get().create(player.level());
		RFSummonSwordEntity far = RFEntityRegistry.RF_SUMMON_SWORD.get().create(player.level());
		for (RFSummonSwordEntity sword : List.of(near, far)) {
			sword.summon(player, new ItemStack(Items.DIAMOND_SWORD));
			player.level().addFreshEntity(sword);
		}
		// The far sword is moved after being added, to 30 blocks from the player and 27 from the
		// target.
		far.moveTo(3830, 100, 0);
		WhipEntity whip = TEProjectileEntities.WHIP_PROJECTILE.get().create(player.level());
		whip.setOwner(player);

		// The hit must succeed and aim both swords at the target, while the zombie ends at 18 of
		// 20 health.
		assertTrue(whip.doHurt(player, target, whip));
		assertSame(target, near.getTarget());
		assertSame(target, far.getTarget());
		assertEquals(18, target.getHealth());
		List.of(target, near, far).forEach(e -> e.discard());
	}
}
