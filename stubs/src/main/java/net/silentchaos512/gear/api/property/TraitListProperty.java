// Stand-in for Silent Gear's TraitListProperty: only what this mod calls.
package net.silentchaos512.gear.api.property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.traits.ITraitCondition;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.gear.trait.Trait;

/**
 * The traits of gear. A gear item gets the traits of its parts' materials; the same trait from
 * several materials is merged into one entry.
 */
public class TraitListProperty extends GearProperty<List<TraitInstance>, TraitListPropertyValue> {
	public TraitListProperty(GearProperty.Builder<List<TraitInstance>> builder) {
		super(builder);
	}

	@Override
	public TraitListPropertyValue valueOf(List<TraitInstance> value) {
		return new TraitListPropertyValue(value);
	}

	@Override
	@Nullable
	public TraitListPropertyValue computeForGear(ComputeContext context) {
		List<TraitInstance> traits = new ArrayList<>();
		for (PartInstance part : context.parts()) {
			for (MaterialInstance material : part.getMaterials()) {
				traits.addAll(material.getTraits(part.getType()));
			}
		}
		if (traits.isEmpty()) {
			return null;
		}
		List<TraitInstance> result = computeTraits(context, true, context.gearType(), getDefaultValue(), traits, context.parts());
		return result.isEmpty() ? null : new TraitListPropertyValue(result);
	}

	/**
	 * Merges the given traits: the levels of the same trait add up (held at the trait's maximum)
	 * and their conditions are joined, in the order the traits first appear. With
	 * filterConditions, traits whose conditions do not hold for the context are dropped. With no
	 * traits, the base value is returned.
	 */
	public List<TraitInstance> computeTraits(ComputeContext context, boolean filterConditions, GearType gearType,
			List<TraitInstance> baseValue, Collection<TraitInstance> traits, List<PartInstance> parts) {
		if (traits.isEmpty()) {
			return baseValue;
		}
		Map<Trait, Integer> levels = new LinkedHashMap<>();
		Map<Trait, Set<ITraitCondition>> conditions = new LinkedHashMap<>();
		for (TraitInstance instance : traits) {
			if (!instance.isValid()) {
				continue;
			}
			levels.merge(instance.getTrait(), instance.getLevel(), Integer::sum);
			conditions.computeIfAbsent(instance.getTrait(), t -> new LinkedHashSet<>()).addAll(instance.conditions());
		}
		List<TraitInstance> result = new ArrayList<>();
		for (Map.Entry<Trait, Integer> entry : levels.entrySet()) {
			Trait trait = entry.getKey();
			int level = Math.min(entry.getValue(), trait.getMaxLevel());
			result.add(TraitInstance.of(trait, level, conditions.get(trait)));
		}
		if (filterConditions) {
			result.removeIf(instance -> !instance.conditionsMatch(context));
		}
		return result;
	}
}
