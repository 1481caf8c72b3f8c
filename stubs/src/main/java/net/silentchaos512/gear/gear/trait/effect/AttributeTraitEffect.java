// Stand-in for Silent Gear's AttributeTraitEffect: only what this mod calls.
package net.silentchaos512.gear.gear.trait.effect;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.api.traits.TraitActionContext;
import net.silentchaos512.gear.api.traits.TraitEffect;
import net.silentchaos512.gear.api.traits.TraitEffectType;
import net.silentchaos512.gear.setup.SgRegistries;

/**
 * A trait effect that gives the gear attribute modifiers, one set per attribute and slot group,
 * with a value for each trait level.
 */
public class AttributeTraitEffect extends TraitEffect {
	public static final TraitEffectType TYPE = new TraitEffectType(SilentGear.getId("attribute"), "Modifies attributes of the wielder or wearer");

	private final Map<Key, List<ModifierData>> modifiers;

	public AttributeTraitEffect(Map<Key, List<ModifierData>> modifiers) {
		this.modifiers = new LinkedHashMap<>(modifiers);
	}

	public Map<Key, List<ModifierData>> getModifiers() {
		return modifiers;
	}

	@Override
	public TraitEffectType type() {
		return TYPE;
	}

	@Override
	public void onGetAttributeModifiers(TraitActionContext context, ItemAttributeModifiers.Builder builder) {
		for (Map.Entry<Key, List<ModifierData>> entry : modifiers.entrySet()) {
			Key key = entry.getKey();
			for (ModifierData data : entry.getValue()) {
				builder.add(key.attribute(), data.createModifier(key, context), key.group());
			}
		}
	}

	/** Which attribute a modifier goes to and in which slots it applies. */
	public record Key(Holder<Attribute> attribute, EquipmentSlotGroup group) {
	}

	/** A modifier's operation and its amount at each trait level (level 1 first). */
	public static class ModifierData {
		private final AttributeModifier.Operation operation;
		private final float[] values;

		public ModifierData(AttributeModifier.Operation operation, float... values) {
			this.operation = operation;
			this.values = values.clone();
		}

		public AttributeModifier.Operation getOperation() {
			return operation;
		}

		/** The amount at a trait level; levels past the last value use the last value. */
		public float getValue(int traitLevel) {
			if (values.length == 0 || traitLevel < 1) {
				return 0f;
			}
			return values[Math.min(traitLevel, values.length) - 1];
		}

		/** The modifier id: the trait's id followed by the slot group. */
		public ResourceLocation getModId(Key key, TraitActionContext context) {
			ResourceLocation traitId = SgRegistries.TRAIT.getKey(context.trait());
			if (traitId == null) {
				traitId = SilentGear.getId("unknown_trait");
			}
			return ResourceLocation.fromNamespaceAndPath(traitId.getNamespace(), traitId.getPath() + "/" + key.group().getSerializedName());
		}

		public AttributeModifier createModifier(Key key, TraitActionContext context) {
			return new AttributeModifier(getModId(key, context), getValue(context.traitLevel()), operation);
		}
	}
}
