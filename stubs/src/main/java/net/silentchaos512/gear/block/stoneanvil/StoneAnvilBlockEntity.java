// Stand-in for Silent Gear's StoneAnvilBlockEntity: only what this mod calls.
package net.silentchaos512.gear.block.stoneanvil;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.silentchaos512.gear.crafting.recipe.ToolActionRecipe;
import net.silentchaos512.gear.setup.SgBlockEntities;
import net.silentchaos512.gear.setup.SgRecipes;
import net.silentchaos512.gear.util.GearHelper;

/**
 * The stone anvil holds one stack. Hitting it with a tool that has a tool action recipe for the
 * stack works it; after the recipe's number of hits the stack becomes the result.
 */
public class StoneAnvilBlockEntity extends BlockEntity {
	private ItemStack item = ItemStack.EMPTY;
	private int hits;

	public StoneAnvilBlockEntity(BlockPos pos, BlockState state) {
		super(SgBlockEntities.STONE_ANVIL.get(), pos, state);
	}

	/** The stack on the anvil (empty if none). */
	public ItemStack getItem() {
		return item;
	}

	public int getHits() {
		return hits;
	}

	/** Puts a stack on the anvil; false if something is already there. */
	public boolean placeItem(Player player, ItemStack stack) {
		if (!item.isEmpty() || stack.isEmpty()) {
			return false;
		}
		item = stack;
		hits = 0;
		setChanged();
		return true;
	}

	public void clearContent() {
		item = ItemStack.EMPTY;
		hits = 0;
		setChanged();
	}

	/** The tool action recipe for the tool and the item, if there is one. */
	public Optional<RecipeHolder<ToolActionRecipe>> getRecipe(ItemStack tool, ItemStack stack) {
		for (RecipeHolder<ToolActionRecipe> holder : SgRecipes.TOOL_ACTIONS) {
			if (holder.value().matches(tool, stack)) {
				return Optional.of(holder);
			}
		}
		return Optional.empty();
	}

	/**
	 * One hit with the tool: costs the tool a point of durability; when the hits reach the
	 * recipe's count the stack on the anvil becomes the result. False if there is no recipe.
	 */
	public boolean workOnItem(Player player, ItemStack tool, InteractionHand hand) {
		Optional<RecipeHolder<ToolActionRecipe>> recipe = getRecipe(tool, item);
		if (recipe.isEmpty()) {
			return false;
		}
		hits++;
		if (GearHelper.isGear(tool)) {
			GearHelper.attemptDamage(tool, 1, player, hand);
		} else if (tool.isDamageableItem()) {
			tool.hurtAndBreak(1, player, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
		}
		ToolActionRecipe value = recipe.get().value();
		if (hits >= value.getHitsRequired()) {
			ItemStack result = value.getResultItem(null).copy();
			result.setCount(result.getCount() * item.getCount());
			item = result;
			hits = 0;
		}
		setChanged();
		return true;
	}
}
