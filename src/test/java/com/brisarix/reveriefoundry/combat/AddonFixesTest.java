/*
 * Checks several third-party spell and effect addons against a running test server. Additional
 * Attributes must apply a stored bonus spell level to real spells but not to the "none" spell.
 * Ace's evasion must let damage through. End Mayhem must create a portal only while the server
 * runs. Cataclysm Spellbooks effect endings must clear counters only in the right cases, and
 * cursed frenzy must hurt a nearby bystander. Zombies come from BossFightTest.spawn and are
 * discarded at the end.
 */
package com.brisarix.reveriefoundry.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.TestHost;
import de.cadentem.additional_attributes.compat.irons_spellbooks.SpellUtils;
import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.SchoolType;
import io.redspace.ironsspellbooks.entity.spells.portal.PortalData;
import io.redspace.ironsspellbooks.entity.spells.portal.PortalEntity;
import net.acetheeldritchking.aces_spell_utils.events.AcesSpellUtilsServerEvents;
import net.acetheeldritchking.cataclysm_spellbooks.registries.CSAttachmentRegistry;
import net.acetheeldritchking.cataclysm_spellbooks.registries.CSPotionEffectRegistry;
import net.alshanex.alshanex_familiars.effects.EndMayhemEffect;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class AddonFixesTest {
	@Test
	void additionalAttributesLeavesTheNoneSpellAtItsLevel() {
		ServerPlayer player = TestHost.player("BonusLevelCaster");
		// A stored bonus of 2 is what separates the two results below.
		player.getPersistentData().putInt(SpellUtils.BONUS_LEVEL_KEY, 2);
		// This anonymous spell uses the id built by IronsSpellbooks.id("none") in the fire school.
		// Only the id differs from a real spell.
		AbstractSpell none = new AbstractSpell() {
			@Override
			public ResourceLocation getSpellResource() {
				return IronsSpellbooks.id("none");
			}

			@Override
			public SchoolType getSchoolType() {
				return SchoolRegistry.FIRE;
			}
		};
		// The "none" spell stays at level 1, while fireball gets 1 + 2 = 3.
		assertEquals(1, SpellUtils.calculateSpellLevel(player, none, 1));
		assertEquals(3, SpellUtils.calculateSpellLevel(player, SpellRegistry.FIREBALL_SPELL.get(), 1));
	}

	@Test
	void acesEvasionNeverDodges() {
		ServerPlayer player = TestHost.player("Evader");
		// Evasion is set to 1.0, yet the hit still lands: 20 health minus 4 leaves 16.
		player.getPersistentData().putFloat(AcesSpellUtilsServerEvents.EVASION_KEY, 1.0f);
		assertTrue(player.hurt(player.damageSources().generic(), 4));
		assertEquals(16, player.getHealth());
	}

	@Test
	void endMayhemOpensAPortalWhileAServerRunsAndNoneOnceItStopped() {
		ServerPlayer player = TestHost.player("MayhemBearer");
		Level level = player.level();
		PortalData data = new PortalData(Level.OVERWORLD, Vec3.ZERO, 100);
		EndMayhemEffect effect = new EndMayhemEffect();
		// The same data, player and target position are reused in both calls, so only the server
		// state differs.
		PortalEntity portal = effect.setupPortalEntity(level, data, player, new Vec3(2500, 100, 0), 0, 0);
		assertNotNull(portal);
		// The first portal is discarded so it does not linger into the second call.
		portal.discard();
		// Inside TestHost.restart, the identical call must return null.
		TestHost.restart(() -> assertNull(effect.setupPortalEntity(level, data, player, new Vec3(2500, 100, 0), 0, 0)));
	}

	@Test
	void cataclysmSpellbooksEffectEndsResetOnlyExistingCountersAndRaiseTheWindmill() {
		Zombie raging = BossFightTest.spawn(EntityType.ZOMBIE, 2600);
		// The rage counter starts at 5.
		raging.setData(CSAttachmentRegistry.FORGONE_RAGE, 5);
		raging.addEffect(new MobEffectInstance(CSPotionEffectRegistry.WRATHFUL, 200));
		raging.addEffect(new MobEffectInstance(CSPotionEffectRegistry.KINGS_WRATH_EFFECT, 200));
		// King's wrath ends while wrathful is still active, and the rage must survive.
		raging.removeEffect(CSPotionEffectRegistry.KINGS_WRATH_EFFECT);
		assertEquals(5, raging.getData(CSAttachmentRegistry.FORGONE_RAGE), "another effect's end leaves the rage");
		raging.addEffect(new MobEffectInstance(CSPotionEffectRegistry.KINGS_WRATH_EFFECT, 200));
		// Wrathful is removed first, then king's wrath. This order must reset rage to 0 without
		// creating a KINGS_WRATH attachment.
		raging.removeEffect(CSPotionEffectRegistry.WRATHFUL);
		raging.removeEffect(CSPotionEffectRegistry.KINGS_WRATH_EFFECT);
		assertEquals(0, raging.getData(CSAttachmentRegistry.FORGONE_RAGE));
		assertFalse(raging.hasData(CSAttachmentRegistry.KINGS_WRATH));

		Zombie bystander = BossFightTest.spawn(EntityType.ZOMBIE, 2602);
		// Cursed frenzy lasts one tick. A single tick takes the bystander two blocks away from 20
		// to 15.
		raging.addEffect(new MobEffectInstance(CSPotionEffectRegistry.CURSED_FRENZY, 1));
		raging.tick();
		assertEquals(15, bystander.getHealth());
		raging.discard();
		bystander.discard();
	}
}
