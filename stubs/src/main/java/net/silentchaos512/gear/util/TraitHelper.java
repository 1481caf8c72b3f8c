// Stand-in for Silent Gear's TraitHelper: only what this mod calls.
package net.silentchaos512.gear.util;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.property.TraitListPropertyValue;
import net.silentchaos512.gear.api.traits.TraitActionContext;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.setup.gear.GearProperties;

/**
 * Reads the traits of gear from its properties.
 */
public final class TraitHelper {
	private TraitHelper() {
	}

	/** The traits of a gear stack (empty for other stacks). */
	public static List<TraitInstance> getTraits(ItemStack gear) {
		if (gear.isEmpty() || !GearHelper.isGear(gear)) {
			return List.of();
		}
		TraitListPropertyValue traits = GearData.getProperties(gear).get(GearProperties.TRAITS.get());
		return traits != null ? traits.value() : List.of();
	}

	/** The level of a trait on the gear, or 0. */
	public static int getTraitLevel(ItemStack gear, ResourceLocation traitId) {
		for (TraitInstance trait : getTraits(gear)) {
			if (trait.isValid() && traitId.equals(trait.getTraitId())) {
				return trait.getLevel();
			}
		}
		return 0;
	}

	public static boolean hasTrait(ItemStack gear, ResourceLocation traitId) {
		return getTraitLevel(gear, traitId) > 0;
	}

	/** The damage of an attack with the gear after each of its traits has adjusted it. */
	public static float onAttackEntity(ItemStack gear, @Nullable Player attacker, LivingEntity target, float damage) {
		float result = damage;
		for (TraitInstance trait : getTraits(gear)) {
			if (trait.isValid()) {
				result = trait.getTrait().onAttackEntity(new TraitActionContext(attacker, trait.getTrait(), trait.getLevel(), gear), target, result);
			}
		}
		return result;
	}
}
