// Stand-in for Silent Gear's SalvagerBlockEntity: only what this mod calls.
package net.silentchaos512.gear.block.salvager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.silentchaos512.gear.Config;
import net.silentchaos512.gear.block.SgContainerBlockEntity;
import net.silentchaos512.gear.crafting.recipe.salvage.SalvagingRecipe;
import net.silentchaos512.gear.setup.SgBlockEntities;
import net.silentchaos512.gear.setup.SgRecipes;

/**
 * The salvager: slot 0 takes an item with a salvaging recipe, slots 1 to 18 receive what it gives
 * back. Each item takes BASE_WORK_TIME ticks; each result is lost with the loss rate, which grows
 * with the item's damage.
 */
public class SalvagerBlockEntity extends SgContainerBlockEntity {
	public static final int INPUT_SLOT = 0;
	public static final int OUTPUT_SLOT_COUNT = 18;
	private static final int BASE_WORK_TIME = 100;

	private int progress;

	public SalvagerBlockEntity(BlockPos pos, BlockState state) {
		super(SgBlockEntities.SALVAGER.get(), pos, state, 1 + OUTPUT_SLOT_COUNT);
	}

	public int getProgress() {
		return progress;
	}

	/** The recipe that salvages the stack, or null. */
	@Nullable
	public SalvagingRecipe getRecipe(ItemStack input) {
		for (SalvagingRecipe recipe : SgRecipes.SALVAGING) {
			if (recipe.matches(input)) {
				return recipe;
			}
		}
		return null;
	}

	/** True if every output slot holds something. */
	protected boolean isOutputFull() {
		return getFreeOutputSlot() < 0;
	}

	/** The first empty output slot, or -1. */
	protected int getFreeOutputSlot() {
		for (int i = 1; i <= OUTPUT_SLOT_COUNT; i++) {
			if (getItem(i).isEmpty()) {
				return i;
			}
		}
		return -1;
	}

	/** The recipe's results for the input, less those lost to the loss rate. */
	protected Collection<ItemStack> getSalvagedPartsWithChance(SalvagingRecipe recipe, ItemStack input) {
		double lossRate = getLossRate(input);
		List<ItemStack> kept = new ArrayList<>();
		for (ItemStack result : recipe.getPossibleResults(input)) {
			if (level == null || level.random.nextFloat() >= lossRate) {
				kept.add(result);
			}
		}
		return kept;
	}

	/** The chance each result is lost: the minimum loss rate, rising to the maximum at full damage. */
	protected static double getLossRate(ItemStack input) {
		double min = Config.Common.salvagerMinLossRate.get();
		double max = Config.Common.salvagerMaxLossRate.get();
		int maxDamage = input.getMaxDamage();
		if (maxDamage <= 0) {
			return min;
		}
		double damageRatio = Math.min(1.0, input.getDamageValue() / (double) maxDamage);
		return min + (max - min) * damageRatio;
	}

	public static void tick(Level level, BlockPos pos, BlockState state, SalvagerBlockEntity blockEntity) {
		ItemStack input = blockEntity.getItem(INPUT_SLOT);
		SalvagingRecipe recipe = input.isEmpty() ? null : blockEntity.getRecipe(input);
		if (recipe == null) {
			blockEntity.progress = 0;
			return;
		}
		if (blockEntity.progress < BASE_WORK_TIME) {
			blockEntity.progress++;
			return;
		}
		if (blockEntity.isOutputFull()) {
			return;
		}
		for (ItemStack result : blockEntity.getSalvagedPartsWithChance(recipe, input)) {
			int slot = blockEntity.getFreeOutputSlot();
			if (slot > 0) {
				blockEntity.setItem(slot, result);
			}
		}
		input.shrink(1);
		if (input.isEmpty()) {
			blockEntity.setItem(INPUT_SLOT, ItemStack.EMPTY);
		}
		blockEntity.progress = 0;
	}
}
