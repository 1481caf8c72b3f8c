// Stand-in for Silent Gear's Caelus support: only what this mod calls.
package net.silentchaos512.gear.compat.caelus;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.silentchaos512.gear.SilentGear;

/**
 * Elytra flight for gear worn outside the chest slot goes through the flight attribute of the
 * Caelus mod. When that mod is not present there is no such attribute and nothing is added.
 */
public final class CaelusCompat {
	public static final net.minecraft.resources.ResourceLocation FLIGHT_MODIFIER_ID = SilentGear.getId("elytra_flight");

	@Nullable
	private static Holder<Attribute> flightAttribute;

	private CaelusCompat() {
	}

	/** Sets the flight attribute (when the Caelus mod is present). */
	public static void setFlightAttribute(@Nullable Holder<Attribute> attribute) {
		flightAttribute = attribute;
	}

	/** Adds a modifier granting elytra flight, if there is a flight attribute. */
	public static void tryAddFlightAttribute(Multimap<Holder<Attribute>, AttributeModifier> map) {
		if (flightAttribute != null) {
			map.put(flightAttribute, new AttributeModifier(FLIGHT_MODIFIER_ID, 1.0, AttributeModifier.Operation.ADD_VALUE));
		}
	}
}
