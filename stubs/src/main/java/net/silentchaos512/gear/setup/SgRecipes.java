// Stand-in for Silent Gear's recipe setup: the recipe types and serializers, and the recipes the host knows.
package net.silentchaos512.gear.setup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.serialization.MapCodec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.silentchaos512.gear.crafting.recipe.GearPartSwapRecipe;
import net.silentchaos512.gear.crafting.recipe.ShapelessCompoundPartRecipe;
import net.silentchaos512.gear.crafting.recipe.ToolActionRecipe;
import net.silentchaos512.gear.crafting.recipe.salvage.SalvagingRecipe;

/**
 * Silent Gear's recipe types and serializers, and the lists of salvaging and tool action recipes
 * the machines look recipes up in (filled by whoever defines recipes).
 */
public final class SgRecipes {
	public static final RecipeType<ToolActionRecipe> TOOL_ACTION_TYPE = RecipeType.simple("silentgear:tool_action");

	public static final RecipeSerializer<GearPartSwapRecipe> GEAR_PART_SWAP = new RecipeSerializer<>() {
		private final GearPartSwapRecipe instance = new GearPartSwapRecipe(CraftingBookCategory.MISC);

		@Override
		public MapCodec<GearPartSwapRecipe> codec() {
			return MapCodec.unit(instance);
		}

		@Override
		public StreamCodec<RegistryFriendlyByteBuf, GearPartSwapRecipe> streamCodec() {
			return StreamCodec.unit(instance);
		}
	};
	public static final RecipeSerializer<ShapelessCompoundPartRecipe> SHAPELESS_COMPOUND_PART = new CodeDefinedSerializer<>("shapeless compound part");
	public static final RecipeSerializer<ToolActionRecipe> TOOL_ACTION = new CodeDefinedSerializer<>("tool action");

	/** The salvaging recipes the salvager knows. */
	public static final List<SalvagingRecipe> SALVAGING = new CopyOnWriteArrayList<>();
	/** The tool action recipes the stone anvil knows. */
	public static final List<RecipeHolder<ToolActionRecipe>> TOOL_ACTIONS = new CopyOnWriteArrayList<>();

	private SgRecipes() {
	}

	/**
	 * A serializer for recipes that are built in code here rather than read from data: asking it
	 * for a codec is an error.
	 */
	private static final class CodeDefinedSerializer<T extends Recipe<?>> implements RecipeSerializer<T> {
		private final String name;

		CodeDefinedSerializer(String name) {
			this.name = name;
		}

		@Override
		public MapCodec<T> codec() {
			throw new UnsupportedOperationException("Silent Gear " + name + " recipes are built in code, not read from data");
		}

		@Override
		public StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() {
			throw new UnsupportedOperationException("Silent Gear " + name + " recipes are built in code, not sent over the network");
		}
	}
}
