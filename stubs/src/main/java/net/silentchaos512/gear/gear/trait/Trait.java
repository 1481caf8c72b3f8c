// Stand-in for Silent Gear's Trait: only what this mod calls.
package net.silentchaos512.gear.gear.trait;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.silentchaos512.gear.api.traits.ITraitCondition;
import net.silentchaos512.gear.api.traits.TraitActionContext;
import net.silentchaos512.gear.api.traits.TraitEffect;
import net.silentchaos512.gear.setup.SgRegistries;

/**
 * A gear trait: a maximum level, the conditions it needs and the effects it has. Traits are
 * entries of {@link SgRegistries#TRAIT}.
 */
public class Trait {
	private final int maxLevel;
	private final List<TraitEffect> effects;
	private final List<ITraitCondition> conditions;
	private final List<String> extraWikiLines;

	public Trait(int maxLevel, List<TraitEffect> effects, List<ITraitCondition> conditions, List<String> extraWikiLines) {
		this.maxLevel = maxLevel;
		this.effects = List.copyOf(effects);
		this.conditions = List.copyOf(conditions);
		this.extraWikiLines = List.copyOf(extraWikiLines);
	}

	public Trait(int maxLevel, TraitEffect... effects) {
		this(maxLevel, List.of(effects), List.of(), List.of());
	}

	/** The registry id, or null while unregistered. */
	@Nullable
	public ResourceLocation getId() {
		return SgRegistries.TRAIT.getKey(this);
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public List<ITraitCondition> getConditions() {
		return conditions;
	}

	public List<TraitEffect> getEffects() {
		return effects;
	}

	public List<String> getExtraWikiLines() {
		return extraWikiLines;
	}

	/** The trait's name, followed by the level when it is above 0. */
	public Component getDisplayName(int level) {
		MutableComponent name = Component.translatable(translationKey());
		if (level > 0) {
			name = name.append(" ").append(Component.translatable("enchantment.level." + level));
		}
		return name;
	}

	public Component getDescription(int level) {
		return Component.translatable(translationKey() + ".desc");
	}

	private String translationKey() {
		ResourceLocation id = getId();
		return id != null ? "trait." + id.getNamespace() + "." + id.getPath() : "trait.unknown";
	}

	/** The synergy after each effect has adjusted it. */
	public double onCalculateSynergy(double synergy, int traitLevel) {
		double result = synergy;
		for (TraitEffect effect : effects) {
			result = effect.onCalculateSynergy(result, traitLevel);
		}
		return result;
	}

	/** The attack damage after each effect has adjusted it. */
	public float onAttackEntity(TraitActionContext context, LivingEntity target, float baseValue) {
		float result = baseValue;
		for (TraitEffect effect : effects) {
			result = effect.onAttackEntity(context, target, result);
		}
		return result;
	}

	/** Adds each effect's attribute modifiers. */
	public void onGetAttributeModifiers(TraitActionContext context, ItemAttributeModifiers.Builder builder) {
		for (TraitEffect effect : effects) {
			effect.onGetAttributeModifiers(context, builder);
		}
	}

	@Override
	public String toString() {
		ResourceLocation id = getId();
		return "Trait[" + (id != null ? id : "unregistered") + "]";
	}
}
