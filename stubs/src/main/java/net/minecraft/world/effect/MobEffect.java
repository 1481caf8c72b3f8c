// Stand-in for Minecraft's MobEffect: only what this mod calls.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * A kind of status effect. Its hooks are called by the entity holding an instance of it: started
 * and added when applied, the tick on ticks it asks for, removed when it ends. Attribute modifiers
 * it carries are put on the entity while the effect lasts, scaled by (amplifier + 1).
 */
public class MobEffect {
	private final Map<Holder<Attribute>, MobEffect.AttributeTemplate> attributeModifiers = new LinkedHashMap<>();
	private final MobEffectCategory category;
	private final int color;
	@Nullable
	private String descriptionId;

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	/** Called on the ticks shouldApplyEffectTickThisTick allows; returning false removes the effect. */
	public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
		return true;
	}

	public void applyInstantenousEffect(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity livingEntity, int amplifier, double health) {
		this.applyEffectTick(livingEntity, amplifier);
	}

	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return false;
	}

	/** Called when the effect is first applied (not when an existing one is updated). */
	public void onEffectStarted(LivingEntity livingEntity, int amplifier) {
	}

	/** Called each time an instance is added to an entity. */
	public void onEffectAdded(LivingEntity livingEntity, int amplifier) {
	}

	public void onMobRemoved(LivingEntity livingEntity, int amplifier, Entity.RemovalReason reason) {
	}

	public void onMobHurt(LivingEntity livingEntity, int amplifier, DamageSource damageSource, float amount) {
	}

	public boolean isInstantenous() {
		return false;
	}

	protected String getOrCreateDescriptionId() {
		if (this.descriptionId == null) {
			ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(this);
			this.descriptionId = id == null ? "effect.unregistered_sadface" : "effect." + id.getNamespace() + "." + id.getPath().replace('/', '.');
		}
		return this.descriptionId;
	}

	public String getDescriptionId() {
		return this.getOrCreateDescriptionId();
	}

	public Component getDisplayName() {
		return Component.translatable(this.getDescriptionId());
	}

	public MobEffectCategory getCategory() {
		return this.category;
	}

	public int getColor() {
		return this.color;
	}

	public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
		this.attributeModifiers.put(attribute, new MobEffect.AttributeTemplate(id, amount, operation));
		return this;
	}

	public void createModifiers(int amplifier, BiConsumer<Holder<Attribute>, AttributeModifier> output) {
		this.attributeModifiers.forEach((attribute, template) -> output.accept(attribute, template.create(amplifier)));
	}

	public void removeAttributeModifiers(AttributeMap attributeMap) {
		for (Map.Entry<Holder<Attribute>, MobEffect.AttributeTemplate> entry : this.attributeModifiers.entrySet()) {
			AttributeInstance instance = attributeMap.getInstance(entry.getKey());
			if (instance != null) {
				instance.removeModifier(entry.getValue().id());
			}
		}
	}

	public void addAttributeModifiers(AttributeMap attributeMap, int amplifier) {
		for (Map.Entry<Holder<Attribute>, MobEffect.AttributeTemplate> entry : this.attributeModifiers.entrySet()) {
			AttributeInstance instance = attributeMap.getInstance(entry.getKey());
			if (instance != null) {
				instance.removeModifier(entry.getValue().id());
				instance.addPermanentModifier(entry.getValue().create(amplifier));
			}
		}
	}

	public boolean isBeneficial() {
		return this.category == MobEffectCategory.BENEFICIAL;
	}

	record AttributeTemplate(ResourceLocation id, double amount, AttributeModifier.Operation operation) {
		public AttributeModifier create(int amplifier) {
			return new AttributeModifier(this.id, this.amount * (double) (amplifier + 1), this.operation);
		}
	}
}
