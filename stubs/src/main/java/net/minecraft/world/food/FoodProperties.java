// Stand-in for Minecraft's FoodProperties: only what this mod calls.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

/**
 * What eating an item gives: hunger points (nutrition), saturation, whether it can be eaten when
 * full, how long eating takes, what it leaves behind, and effects it may apply.
 */
public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat, float eatSeconds,
		Optional<ItemStack> usingConvertsTo, List<FoodProperties.PossibleEffect> effects) {
	public int eatDurationTicks() {
		return (int) (this.eatSeconds * 20.0F);
	}

	public record PossibleEffect(Supplier<MobEffectInstance> effectSupplier, float probability) {
		public MobEffectInstance effect() {
			return new MobEffectInstance(this.effectSupplier.get());
		}
	}

	public static class Builder {
		private int nutrition;
		private float saturationModifier;
		private boolean canAlwaysEat;
		private float eatSeconds = 1.6F;
		private Optional<ItemStack> usingConvertsTo = Optional.empty();
		private final List<FoodProperties.PossibleEffect> effects = new ArrayList<>();

		public FoodProperties.Builder nutrition(int nutrition) {
			this.nutrition = nutrition;
			return this;
		}

		public FoodProperties.Builder saturationModifier(float saturationModifier) {
			this.saturationModifier = saturationModifier;
			return this;
		}

		public FoodProperties.Builder alwaysEdible() {
			this.canAlwaysEat = true;
			return this;
		}

		public FoodProperties.Builder fast() {
			this.eatSeconds = 0.8F;
			return this;
		}

		public FoodProperties.Builder effect(Supplier<MobEffectInstance> effect, float probability) {
			this.effects.add(new FoodProperties.PossibleEffect(effect, probability));
			return this;
		}

		public FoodProperties.Builder effect(MobEffectInstance effect, float probability) {
			this.effects.add(new FoodProperties.PossibleEffect(() -> effect, probability));
			return this;
		}

		public FoodProperties.Builder usingConvertsTo(ItemStack stack) {
			this.usingConvertsTo = Optional.of(stack);
			return this;
		}

		/** Saturation is nutrition x modifier x 2, as in the game. */
		public FoodProperties build() {
			float saturation = (float) this.nutrition * this.saturationModifier * 2.0F;
			return new FoodProperties(this.nutrition, saturation, this.canAlwaysEat, this.eatSeconds, this.usingConvertsTo, List.copyOf(this.effects));
		}
	}
}
