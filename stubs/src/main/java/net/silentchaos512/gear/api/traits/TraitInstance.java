// Stand-in for Silent Gear's TraitInstance: only what this mod calls.
package net.silentchaos512.gear.api.traits;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.silentchaos512.gear.api.property.ComputeContext;
import net.silentchaos512.gear.gear.trait.Trait;
import net.silentchaos512.gear.setup.SgRegistries;

/**
 * A trait at a level, with the conditions it needs.
 */
public final class TraitInstance {
	private final Trait trait;
	private final int level;
	private final List<ITraitCondition> conditions;

	private TraitInstance(Trait trait, int level, List<ITraitCondition> conditions) {
		this.trait = trait;
		this.level = level;
		this.conditions = conditions;
	}

	public static TraitInstance of(Trait trait, int level) {
		return new TraitInstance(trait, level, List.of());
	}

	public static TraitInstance of(Trait trait, int level, Collection<? extends ITraitCondition> conditions) {
		return new TraitInstance(trait, level, List.copyOf(conditions));
	}

	public Trait getTrait() {
		return trait;
	}

	/** The registry id of the trait, or null if the trait is not registered. */
	@Nullable
	public ResourceLocation getTraitId() {
		return SgRegistries.TRAIT.getKey(trait);
	}

	public int getLevel() {
		return level;
	}

	public List<ITraitCondition> conditions() {
		return conditions;
	}

	/** True for a registered trait at a level of at least 1. */
	public boolean isValid() {
		return trait != null && level > 0 && getTraitId() != null;
	}

	/** True if every condition holds for the context. */
	public boolean conditionsMatch(ComputeContext context) {
		for (ITraitCondition condition : conditions) {
			if (!condition.matches(context)) {
				return false;
			}
		}
		return true;
	}

	public Component getDisplayName() {
		return trait.getDisplayName(level);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TraitInstance other && other.trait == trait && other.level == level && other.conditions.equals(conditions);
	}

	@Override
	public int hashCode() {
		return Objects.hash(System.identityHashCode(trait), level, conditions);
	}

	@Override
	public String toString() {
		return "TraitInstance[" + getTraitId() + " " + level + "]";
	}
}
