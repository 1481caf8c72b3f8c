/*
 * Casts several spellbook spells through onCast on players from TestHost and checks the resulting
 * effect durations, amplifiers, damage, attribute costs and tooltip lines. It also checks the
 * static damage and reduction helpers of two effects. Durations are in ticks at 20 per second, so
 * 600 ticks is shown as 30.0s. Tests that spawn zombies do so near x 2000 to 2100 and discard them
 * when done.
 */
package com.brisarix.reveriefoundry.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.brisarix.reveriefoundry.TestHost;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.effect.EchoingStrikesEffect;
import io.redspace.ironsspellbooks.effect.OakskinEffect;
import io.redspace.ironsspellbooks.entity.spells.WitherSkullProjectile;
import io.redspace.ironsspellbooks.registries.EntityRegistry;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import io.redspace.ironsspellbooks.spells.blood.HeartstopSpell;
import io.redspace.ironsspellbooks.spells.eldritch.AbyssalShroudSpell;
import io.redspace.ironsspellbooks.spells.ender.BlackHoleSpell;
import io.redspace.ironsspellbooks.spells.ender.EchoingStrikesSpell;
import io.redspace.ironsspellbooks.spells.evocation.GustSpell;
import io.redspace.ironsspellbooks.spells.lightning.ChargeSpell;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class SpellBalanceTest {
	@Test
	void abyssalShroudAndHeartstopLastAtMostThirtySeconds() {
		ServerPlayer player = TestHost.player("ShroudCaster");
		// Spell power 10 pushes both spells past their caps, so the 600-tick results below are the
		// 30-second ceiling rather than a time scaled by power.
		player.getAttribute(AttributeRegistry.SPELL_POWER).setBaseValue(10);
		AbyssalShroudSpell shroud = new AbyssalShroudSpell();
		shroud.onCast(player.level(), 3, player, CastSource.SPELLBOOK, null);
		assertEquals(600, player.getEffect(MobEffectRegistry.ABYSSAL_SHROUD).getDuration());
		assertEquals(Component.translatable("ui.irons_spellbooks.effect_length", "30.0s"), shroud.getUniqueInfo(3, player).getFirst());

		HeartstopSpell heartstop = new HeartstopSpell();
		heartstop.onCast(player.level(), 100, player, CastSource.SPELLBOOK, null);
		assertEquals(600, player.getEffect(MobEffectRegistry.HEARTSTOP).getDuration());
		assertEquals(List.of(Component.translatable("ui.irons_spellbooks.effect_length", "30.0s")), heartstop.getUniqueInfo(100, player));
		// Below the cap the power counts in seconds: level 1's 10 lasts 200 ticks.
		ServerPlayer plain = TestHost.player("HeartstopCaster");
		heartstop.onCast(plain.level(), 1, plain, CastSource.SPELLBOOK, null);
		assertEquals(200, plain.getEffect(MobEffectRegistry.HEARTSTOP).getDuration());
	}

	@Test
	void blackHoleHitsForFourTimesItsPower() {
		ServerPlayer player = TestHost.player("BlackHoleCaster");
		player.moveTo(2000, 100, 0);
		Zombie zombie = BossFightTest.spawn(EntityType.ZOMBIE, 2002);
		new BlackHoleSpell().onCast(player.level(), 2, player, CastSource.SPELLBOOK, null);
		// A zombie starts at 20 health, so 12 left means a single 8-point hit, four times the
		// level-2 power named in the test. The caster stands two blocks from the zombie.
		assertEquals(12, zombie.getHealth());
		zombie.discard();
	}

	@Test
	void chargeAndEchoingStrikesStopGrowingAtTheirCapsAndCostHealthAndSpeed() {
		ServerPlayer player = TestHost.player("ChargeCaster");
		ChargeSpell charge = new ChargeSpell();
		// Level 5 is past the cap: the result is amplifier 2 and 1400 ticks (70 s), and max health
		// falls from 20 to 17, a cost of 3.
		charge.onCast(player.level(), 5, player, CastSource.SPELLBOOK, null);
		assertEquals(2, player.getEffect(MobEffectRegistry.CHARGED).getAmplifier());
		assertEquals(1400, player.getEffect(MobEffectRegistry.CHARGED).getDuration());
		assertEquals(17, player.getMaxHealth(), 0.001);
		assertEquals(List.of(Component.translatable("ui.irons_spellbooks.damage", "30%"), Component.translatable("ui.irons_spellbooks.speed", "60%"),
				Component.translatable("ui.irons_spellbooks.spell_power", "15%")), charge.getUniqueInfo(5, player));

		// Level 7 stops at amplifier 4, and attack speed falls from the player's base of 4.0 to
		// 3.0.
		new EchoingStrikesSpell().onCast(player.level(), 7, player, CastSource.SPELLBOOK, null);
		assertEquals(4, player.getEffect(MobEffectRegistry.ECHOING_STRIKES).getAmplifier());
		assertEquals(3.0, player.getAttributeValue(Attributes.ATTACK_SPEED), 0.001);
		// The modifier also accepts a null entity: level 4 with null gives 0.45. Raising the
		// caster's spell power to 3 at level 7 gives 0.5, the highest value checked here.
		assertEquals(0.27f + 0.15f / 2.15f * 0.2f, EchoingStrikesEffect.getDamageModifier(1, player), 0.001);
		assertEquals(0.45f, EchoingStrikesEffect.getDamageModifier(4, null), 0.001);
		player.getAttribute(AttributeRegistry.SPELL_POWER).setBaseValue(3);
		assertEquals(0.5f, EchoingStrikesEffect.getDamageModifier(7, player), 0.001);
	}

	@Test
	void gustIsInstantAndOakskinStopsAtSixtyPercent() {
		assertEquals(CastType.INSTANT, new GustSpell().getCastType());
		// Reduction grows with level, from 0.15 at level 1, and level 20 stops at 0.6 instead of
		// growing further.
		assertEquals(0.15f, OakskinEffect.getReductionAmount(1), 0.001);
		assertEquals(0.6f, OakskinEffect.getReductionAmount(20), 0.001);
	}

	@Test
	void witherSkullLeavesWitherOnWhatItMayHitAroundItsImpact() {
		ServerPlayer player = TestHost.player("WitherSkullCaster");
		// The impact point is x 2100 and the caster stands one block past it. The skull starts at
		// z -1 and flies toward +z, so a single tick carries it into the struck zombie.
		player.moveTo(2101, 100, 0);
		Zombie struck = BossFightTest.spawn(EntityType.ZOMBIE, 2100);
		Zombie near = BossFightTest.spawn(EntityType.ZOMBIE, 2098.8);
		Zombie far = BossFightTest.spawn(EntityType.ZOMBIE, 2097);
		WitherSkullProjectile skull = EntityRegistry.WITHER_SKULL_PROJECTILE.get().create(player.level());
		skull.setOwner(player);
		skull.moveTo(2100, 100, -1);
		skull.shoot(new Vec3(0, 0, 1));
		skull.tick();

		// The direct hit gets amplifier 1. The zombie 1.2 blocks away gets a 100-tick effect,
		// while the zombie 3 blocks away and the caster one block away get none.
		assertEquals(1, struck.getEffect(MobEffects.WITHER).getAmplifier());
		assertEquals(100, near.getEffect(MobEffects.WITHER).getDuration());
		assertNull(far.getEffect(MobEffects.WITHER));
		assertNull(player.getEffect(MobEffects.WITHER));
		List.of(struck, near, far).forEach(Zombie::discard);
	}
}
