// Stand-in for Minecraft's MobEffects: the vanilla effects, registered under minecraft ids.
package net.minecraft.world.effect;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * Effects that change attributes carry their modifiers; regeneration, poison, wither, hunger,
 * absorption and instant health/damage act on their ticks; the others are plain markers that code checks for.
 */
public final class MobEffects {
	public static final Holder<MobEffect> MOVEMENT_SPEED = register("speed", new MobEffect(MobEffectCategory.BENEFICIAL, 3402751)
			.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.withDefaultNamespace("effect.speed"), 0.2F, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
	public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 9154528)
			.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.withDefaultNamespace("effect.slowness"), -0.15F, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
	public static final Holder<MobEffect> DIG_SPEED = register("haste", new MobEffect(MobEffectCategory.BENEFICIAL, 14270531)
			.addAttributeModifier(Attributes.ATTACK_SPEED, ResourceLocation.withDefaultNamespace("effect.haste"), 0.1F, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
	public static final Holder<MobEffect> DIG_SLOWDOWN = register("mining_fatigue", new MobEffect(MobEffectCategory.HARMFUL, 4866583)
			.addAttributeModifier(Attributes.ATTACK_SPEED, ResourceLocation.withDefaultNamespace("effect.mining_fatigue"), -0.1F, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
	public static final Holder<MobEffect> DAMAGE_BOOST = register("strength", new MobEffect(MobEffectCategory.BENEFICIAL, 16762624)
			.addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.withDefaultNamespace("effect.strength"), 3.0, AttributeModifier.Operation.ADD_VALUE));
	public static final Holder<MobEffect> HEAL = register("instant_health", new HealOrHarmMobEffect(MobEffectCategory.BENEFICIAL, 16262179, false));
	public static final Holder<MobEffect> HARM = register("instant_damage", new HealOrHarmMobEffect(MobEffectCategory.HARMFUL, 11101546, true));
	public static final Holder<MobEffect> JUMP = register("jump_boost", new MobEffect(MobEffectCategory.BENEFICIAL, 16646020)
			.addAttributeModifier(Attributes.SAFE_FALL_DISTANCE, ResourceLocation.withDefaultNamespace("effect.jump_boost"), 1.0, AttributeModifier.Operation.ADD_VALUE));
	public static final Holder<MobEffect> CONFUSION = register("nausea", new MobEffect(MobEffectCategory.HARMFUL, 5578058));
	public static final Holder<MobEffect> REGENERATION = register("regeneration", new RegenerationMobEffect(MobEffectCategory.BENEFICIAL, 13458603));
	public static final Holder<MobEffect> DAMAGE_RESISTANCE = register("resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 9520880));
	public static final Holder<MobEffect> FIRE_RESISTANCE = register("fire_resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 16750848));
	public static final Holder<MobEffect> WATER_BREATHING = register("water_breathing", new MobEffect(MobEffectCategory.BENEFICIAL, 10017472));
	public static final Holder<MobEffect> INVISIBILITY = register("invisibility", new MobEffect(MobEffectCategory.BENEFICIAL, 16185078));
	public static final Holder<MobEffect> BLINDNESS = register("blindness", new MobEffect(MobEffectCategory.HARMFUL, 2039587));
	public static final Holder<MobEffect> NIGHT_VISION = register("night_vision", new MobEffect(MobEffectCategory.BENEFICIAL, 12779366));
	public static final Holder<MobEffect> HUNGER = register("hunger", new HungerMobEffect(MobEffectCategory.HARMFUL, 5797459));
	public static final Holder<MobEffect> WEAKNESS = register("weakness", new MobEffect(MobEffectCategory.HARMFUL, 4738376)
			.addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.withDefaultNamespace("effect.weakness"), -4.0, AttributeModifier.Operation.ADD_VALUE));
	public static final Holder<MobEffect> POISON = register("poison", new DamageOverTimeMobEffect(MobEffectCategory.HARMFUL, 8889187, 25, false));
	public static final Holder<MobEffect> WITHER = register("wither", new DamageOverTimeMobEffect(MobEffectCategory.HARMFUL, 7561558, 40, true));
	public static final Holder<MobEffect> HEALTH_BOOST = register("health_boost", new MobEffect(MobEffectCategory.BENEFICIAL, 16284963)
			.addAttributeModifier(Attributes.MAX_HEALTH, ResourceLocation.withDefaultNamespace("effect.health_boost"), 4.0, AttributeModifier.Operation.ADD_VALUE));
	public static final Holder<MobEffect> ABSORPTION = register("absorption", new AbsorptionMobEffect(MobEffectCategory.BENEFICIAL, 2445989)
			.addAttributeModifier(Attributes.MAX_ABSORPTION, ResourceLocation.withDefaultNamespace("effect.absorption"), 4.0, AttributeModifier.Operation.ADD_VALUE));
	public static final Holder<MobEffect> GLOWING = register("glowing", new MobEffect(MobEffectCategory.NEUTRAL, 9740385));
	public static final Holder<MobEffect> LEVITATION = register("levitation", new MobEffect(MobEffectCategory.HARMFUL, 13565951));
	public static final Holder<MobEffect> LUCK = register("luck", new MobEffect(MobEffectCategory.BENEFICIAL, 5882118)
			.addAttributeModifier(Attributes.LUCK, ResourceLocation.withDefaultNamespace("effect.luck"), 1.0, AttributeModifier.Operation.ADD_VALUE));
	public static final Holder<MobEffect> UNLUCK = register("unluck", new MobEffect(MobEffectCategory.HARMFUL, 12624973)
			.addAttributeModifier(Attributes.LUCK, ResourceLocation.withDefaultNamespace("effect.unluck"), -1.0, AttributeModifier.Operation.ADD_VALUE));
	/**
	 * Minecraft also registers saturation, conduit power, dolphin's grace, bad omen, hero of the
	 * village, darkness and further effects, and this stub registers only the ones above.
	 */
	public static final Holder<MobEffect> SLOW_FALLING = register("slow_falling", new MobEffect(MobEffectCategory.BENEFICIAL, 15978425));

	private MobEffects() {
	}

	private static Holder<MobEffect> register(String name, MobEffect effect) {
		return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(name), effect);
	}

	/** Loads the class, and with it the registration of every vanilla effect. */
	public static Holder<MobEffect> bootstrap(Registry<MobEffect> registry) {
		return MOVEMENT_SPEED;
	}

	/** Heals 1 point every (50 >> amplifier) ticks while hurt. */
	static class RegenerationMobEffect extends MobEffect {
		RegenerationMobEffect(MobEffectCategory category, int color) {
			super(category, color);
		}

		@Override
		public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
			if (livingEntity.getHealth() < livingEntity.getMaxHealth()) {
				livingEntity.heal(1.0F);
			}
			return true;
		}

		@Override
		public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
			int interval = 50 >> amplifier;
			return interval > 0 ? duration % interval == 0 : true;
		}
	}

	/** Deals 1 damage every (interval >> amplifier) ticks; poison never takes the last point. */
	static class DamageOverTimeMobEffect extends MobEffect {
		private final int interval;
		private final boolean wither;

		DamageOverTimeMobEffect(MobEffectCategory category, int color, int interval, boolean wither) {
			super(category, color);
			this.interval = interval;
			this.wither = wither;
		}

		@Override
		public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
			if (this.wither) {
				livingEntity.hurt(livingEntity.damageSources().wither(), 1.0F);
			} else if (livingEntity.getHealth() > 1.0F) {
				livingEntity.hurt(livingEntity.damageSources().magic(), 1.0F);
			}
			return true;
		}

		@Override
		public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
			int ticks = this.interval >> amplifier;
			return ticks > 0 ? duration % ticks == 0 : true;
		}
	}

	/** Adds exhaustion to a player every tick. */
	static class HungerMobEffect extends MobEffect {
		HungerMobEffect(MobEffectCategory category, int color) {
			super(category, color);
		}

		@Override
		public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
			if (livingEntity instanceof Player player) {
				player.causeFoodExhaustion(0.005F * (float) (amplifier + 1));
			}
			return true;
		}

		@Override
		public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
			return true;
		}
	}

	/** Gives 4 absorption points per level when it starts; it ends once they are used up. */
	static class AbsorptionMobEffect extends MobEffect {
		AbsorptionMobEffect(MobEffectCategory category, int color) {
			super(category, color);
		}

		@Override
		public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
			return livingEntity.getAbsorptionAmount() > 0.0F || livingEntity.level().isClientSide();
		}

		@Override
		public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
			return true;
		}

		@Override
		public void onEffectStarted(LivingEntity livingEntity, int amplifier) {
			super.onEffectStarted(livingEntity, amplifier);
			livingEntity.setAbsorptionAmount(Math.max(livingEntity.getAbsorptionAmount(), (float) (4 * (1 + amplifier))));
		}
	}

	/** Instant health (4 << amplifier healed) or instant damage (6 << amplifier magic damage). */
	static class HealOrHarmMobEffect extends MobEffect {
		private final boolean isHarm;

		HealOrHarmMobEffect(MobEffectCategory category, int color, boolean isHarm) {
			super(category, color);
			this.isHarm = isHarm;
		}

		@Override
		public boolean isInstantenous() {
			return true;
		}

		@Override
		public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
			return duration >= 1;
		}

		@Override
		public boolean applyEffectTick(LivingEntity livingEntity, int amplifier) {
			// Minecraft inverts this for an entity whose heal and harm are inverted, such as
			// undead mobs: instant health hurts it and instant damage heals it. This stub ignores
			// that, so the effect always heals or always hurts.
			if (this.isHarm) {
				livingEntity.hurt(livingEntity.damageSources().magic(), (float) (6 << amplifier));
			} else {
				livingEntity.heal((float) Math.max(4 << amplifier, 0));
			}
			return true;
		}

		@Override
		public void applyInstantenousEffect(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity livingEntity, int amplifier, double health) {
			// This also skips Minecraft's heal-and-harm inversion, so an undead target is hurt by
			// instant damage and healed by instant health, as any other entity would be.
			if (this.isHarm) {
				int amount = (int) (health * (double) (6 << amplifier) + 0.5);
				livingEntity.hurt(source == null ? livingEntity.damageSources().magic() : livingEntity.damageSources().indirectMagic(source, indirectSource), (float) amount);
			} else {
				livingEntity.heal((float) (int) (health * (double) (4 << amplifier) + 0.5));
			}
		}
	}
}
