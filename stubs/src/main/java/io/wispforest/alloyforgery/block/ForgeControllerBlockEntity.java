// Stand-in for the alloy forge mod's ForgeControllerBlockEntity: only what this mod calls. Burns
// fuel to smelt its input by the current recipe; one smelt takes the tier's maxSmeltTime ticks.
package io.wispforest.alloyforgery.block;

import io.wispforest.alloyforgery.forges.ForgeDefinition;
import io.wispforest.alloyforgery.recipe.AlloyForgeRecipe;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;

public class ForgeControllerBlockEntity extends BlockEntity {
	private final ForgeDefinition forgeDefinition;
	@Nullable
	private AlloyForgeRecipe currentRecipe;
	private ItemStack input = ItemStack.EMPTY;
	private ItemStack output = ItemStack.EMPTY;
	private int fuel;
	private int smeltProgress;

	public ForgeControllerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, ForgeDefinition forgeDefinition) {
		super(type, pos, state);
		this.forgeDefinition = forgeDefinition;
	}

	/**
	 * One tick: while the input suits the recipe and there is fuel, progress grows and a unit of
	 * fuel burns; at the tier's maxSmeltTime the recipe's input is used up and its output added.
	 * Without a runnable recipe progress resets.
	 */
	public void tick() {
		AlloyForgeRecipe recipe = this.currentRecipe;
		if (recipe == null || !canSmelt(recipe)) {
			smeltProgress = 0;
			return;
		}
		if (fuel <= 0) {
			return;
		}
		fuel--;
		smeltProgress++;
		if (smeltProgress >= forgeDefinition.forgeTier().maxSmeltTime()) {
			smeltProgress = 0;
			input.shrink(recipe.inputCount());
			if (output.isEmpty()) {
				output = new ItemStack(BuiltInRegistries.ITEM.get(recipe.output()), recipe.outputCount());
			} else {
				output.grow(recipe.outputCount());
			}
			setChanged();
		}
	}

	private boolean canSmelt(AlloyForgeRecipe recipe) {
		if (forgeDefinition.forgeTier().tier() < recipe.minTier()) {
			return false;
		}
		if (input.isEmpty() || input.getCount() < recipe.inputCount()
				|| !BuiltInRegistries.ITEM.getKey(input.getItem()).equals(recipe.input())) {
			return false;
		}
		return output.isEmpty() || BuiltInRegistries.ITEM.getKey(output.getItem()).equals(recipe.output());
	}

	public ForgeDefinition getForgeDefinition() {
		return forgeDefinition;
	}

	public void setCurrentRecipe(@Nullable AlloyForgeRecipe recipe) {
		this.currentRecipe = recipe;
	}

	public ItemStack getInput() {
		return input;
	}

	public void setInput(ItemStack input) {
		this.input = input;
	}

	public ItemStack getOutput() {
		return output;
	}

	public int getFuel() {
		return fuel;
	}

	public void addFuel(int amount) {
		this.fuel = Math.min(forgeDefinition.fuelCapacity(), fuel + amount);
	}

	public int getSmeltProgress() {
		return smeltProgress;
	}
}
