// Stand-in for Minecraft's CraftingInput: only what this mod calls. A width by height grid of stacks.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class CraftingInput implements RecipeInput {
	public static final CraftingInput EMPTY = new CraftingInput(0, 0, List.of());

	private final int width;
	private final int height;
	private final List<ItemStack> items;
	private final int ingredientCount;

	private CraftingInput(int width, int height, List<ItemStack> items) {
		this.width = width;
		this.height = height;
		this.items = items;
		int count = 0;
		for (ItemStack stack : items) {
			if (!stack.isEmpty()) {
				count++;
			}
		}
		this.ingredientCount = count;
	}

	/**
	 * Minecraft trims the grid to the smallest box holding every non-empty stack and gives EMPTY
	 * when all are empty; this stub keeps the grid unchanged.
	 */
	public static CraftingInput of(int width, int height, List<ItemStack> items) {
		if (width == 0 || height == 0) {
			return EMPTY;
		}
		if (items.size() != width * height) {
			throw new IllegalArgumentException("Crafting input has " + items.size() + " stacks, expected " + width * height);
		}
		return new CraftingInput(width, height, List.copyOf(items));
	}

	@Override
	public ItemStack getItem(int index) {
		return this.items.get(index);
	}

	public ItemStack getItem(int x, int y) {
		return this.items.get(x + y * this.width);
	}

	@Override
	public int size() {
		return this.items.size();
	}

	@Override
	public boolean isEmpty() {
		return this.ingredientCount == 0;
	}

	public int width() {
		return this.width;
	}

	public int height() {
		return this.height;
	}

	public List<ItemStack> items() {
		return this.items;
	}

	public int ingredientCount() {
		return this.ingredientCount;
	}
}
