/*
 * Checks the life regeneration attributes on a fresh arena player. With a 20-tick interval, a
 * positive amount heals and a negative amount damages, and that damage carries the alcohol
 * poisoning type.
 */
package com.brisarix.reveriefoundry.attribute;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.handler.Arena;
import com.brisarix.reveriefoundry.registry.RFAttributesRegistry;
import com.brisarix.reveriefoundry.registry.RFDamageTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class LifeRegenHandlerTest {
	@Test
	void lifeRegenHealsOnItsIntervalAndNegativeRegenIsAlcoholPoisoning() {
		ServerPlayer player = Arena.next().player("Regenerator");
		player.getAttribute(BuiltInRegistries.ATTRIBUTE.wrapAsHolder(RFAttributesRegistry.LIFE_REGEN_INTERVAL.get())).setBaseValue(20);
		var amount = player.getAttribute(BuiltInRegistries.ATTRIBUTE.wrapAsHolder(RFAttributesRegistry.LIFE_REGEN_AMOUNT.get()));
		// Health starts at 10 so both directions have room: +2 gives 12, then -3 from 12 gives 9.
		player.setHealth(10);
		amount.setBaseValue(2);
		// Exactly one 20-tick interval passes, so exactly one heal of 2 applies.
		Arena.tick(20);
		assertEquals(12, player.getHealth());
		amount.setBaseValue(-3);
		// One more interval applies the negative amount once, as damage rather than healing.
		Arena.tick(20);
		assertEquals(9, player.getHealth());
		assertTrue(player.getLastDamageSource().is(RFDamageTypes.ALCOHOL_POISONING));
	}
}
