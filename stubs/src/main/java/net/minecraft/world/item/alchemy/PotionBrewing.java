// Stand-in for Minecraft's PotionBrewing: only what this mod calls. A mix turns a potion into
// another when the ingredient is added.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public class PotionBrewing {
	public static final PotionBrewing EMPTY = new PotionBrewing(List.of(), List.of());

	private final List<Item> containers;
	private final List<PotionBrewing.Mix<Potion>> potionMixes;

	PotionBrewing(List<Item> containers, List<PotionBrewing.Mix<Potion>> potionMixes) {
		this.containers = containers;
		this.potionMixes = potionMixes;
	}

	public boolean isContainer(ItemStack stack) {
		return this.containers.contains(stack.getItem());
	}

	public boolean isPotionIngredient(ItemStack stack) {
		for (PotionBrewing.Mix<Potion> mix : this.potionMixes) {
			if (mix.ingredient().test(stack)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only potion mixes count here; Minecraft also counts container reagents such as gunpowder.
	 */
	public boolean isIngredient(ItemStack stack) {
		return this.isPotionIngredient(stack);
	}

	public boolean hasPotionMix(ItemStack input, ItemStack reagent) {
		return this.findMix(input, reagent).isPresent();
	}

	public boolean hasMix(ItemStack input, ItemStack reagent) {
		return this.isContainer(input) && this.hasPotionMix(input, reagent);
	}

	/** The brewed potion, or a copy of the input when no mix applies. */
	public ItemStack mix(ItemStack reagent, ItemStack potion) {
		if (potion.isEmpty()) {
			return potion;
		}
		Optional<PotionBrewing.Mix<Potion>> mix = this.findMix(potion, reagent);
		if (mix.isEmpty()) {
			return potion;
		}
		// This keeps the input's other data; Minecraft builds a fresh stack of that item holding
		// only the new potion.
		ItemStack result = potion.copy();
		result.set(DataComponents.POTION_CONTENTS, new PotionContents(mix.get().to()));
		return result;
	}

	private Optional<PotionBrewing.Mix<Potion>> findMix(ItemStack input, ItemStack reagent) {
		PotionContents contents = input.get(DataComponents.POTION_CONTENTS);
		if (contents == null || contents.potion().isEmpty()) {
			return Optional.empty();
		}
		Potion from = contents.potion().get().value();
		for (PotionBrewing.Mix<Potion> mix : this.potionMixes) {
			if (mix.from().value() == from && mix.ingredient().test(reagent)) {
				return Optional.of(mix);
			}
		}
		return Optional.empty();
	}

	public List<PotionBrewing.Mix<Potion>> getPotionMixes() {
		return this.potionMixes;
	}

	public static class Builder {
		/**
		 * Minecraft's builder starts empty, and its vanilla setup adds these.
		 */
		private final List<Item> containers = new ArrayList<>(List.of(Items.POTION, Items.SPLASH_POTION, Items.LINGERING_POTION));
		private final List<PotionBrewing.Mix<Potion>> potionMixes = new ArrayList<>();

		public Builder() {
		}

		public void addContainer(Item container) {
			this.containers.add(container);
		}

		public void addMix(Holder<Potion> input, Item reagent, Holder<Potion> result) {
			this.potionMixes.add(new PotionBrewing.Mix<>(input, Ingredient.of(reagent), result));
		}

		public PotionBrewing build() {
			return new PotionBrewing(List.copyOf(this.containers), List.copyOf(this.potionMixes));
		}
	}

	public record Mix<T>(Holder<T> from, Ingredient ingredient, Holder<T> to) {
	}
}
