// Stand-in for the recipe viewer's IRecipeLayoutBuilder: only what this mod calls. A category's
// setRecipe adds its slots here.
package mezz.jei.api.gui.builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import mezz.jei.api.gui.ingredient.IRecipeSlotDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotDrawablesView;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Unlike the recipe viewer's API, which gives only interfaces and builds its own slot objects from
 * a layout, this stub adds Recorder and Slot, so one slot object serves as the builder, the view
 * and the drawable.
 */
public interface IRecipeLayoutBuilder {
	IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y);

	/**
	 * The plain layout: it keeps every slot in the order it was added, and is also the built
	 * layout's view of those slots.
	 */
	final class Recorder implements IRecipeLayoutBuilder, IRecipeSlotsView, IRecipeSlotDrawablesView {
		private final List<Slot> slots = new ArrayList<>();

		@Override
		public Slot addSlot(RecipeIngredientRole role, int x, int y) {
			Slot slot = new Slot(role, x, y);
			slots.add(slot);
			return slot;
		}

		@Override
		public List<Slot> getSlotViews() {
			return Collections.unmodifiableList(slots);
		}

		@Override
		public List<IRecipeSlotDrawable> getSlots() {
			return Collections.unmodifiableList(slots);
		}
	}

	/** One slot as set by its builder calls. */
	final class Slot implements IRecipeSlotBuilder, IRecipeSlotDrawable {
		private final RecipeIngredientRole role;
		private int x;
		private int y;
		private final List<ItemStack> itemStacks = new ArrayList<>();
		private final List<IRecipeSlotRichTooltipCallback> tooltipCallbacks = new ArrayList<>();
		private String slotName;
		private boolean standardSlotBackground;

		public Slot(RecipeIngredientRole role, int x, int y) {
			this.role = role;
			this.x = x;
			this.y = y;
		}

		@Override
		public Slot addItemStack(ItemStack itemStack) {
			itemStacks.add(itemStack);
			return this;
		}

		@Override
		public Slot addIngredients(Ingredient ingredient) {
			for (ItemStack stack : ingredient.getItems()) {
				itemStacks.add(stack);
			}
			return this;
		}

		@Override
		public Slot setSlotName(String slotName) {
			this.slotName = slotName;
			return this;
		}

		@Override
		public Slot setStandardSlotBackground() {
			this.standardSlotBackground = true;
			return this;
		}

		@Override
		public Slot addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback) {
			tooltipCallbacks.add(callback);
			return this;
		}

		@Override
		public RecipeIngredientRole getRole() {
			return role;
		}

		@Override
		public List<ItemStack> getItemStacks() {
			return Collections.unmodifiableList(itemStacks);
		}

		@Override
		public Optional<String> getSlotName() {
			return Optional.ofNullable(slotName);
		}

		@Override
		public int getX() {
			return x;
		}

		@Override
		public int getY() {
			return y;
		}

		@Override
		public void setPosition(int x, int y) {
			this.x = x;
			this.y = y;
		}

		public boolean hasStandardSlotBackground() {
			return standardSlotBackground;
		}

		/** The extra tooltip lines, made by running the slot's callbacks in order. */
		public List<Component> getTooltip() {
			List<Component> lines = new ArrayList<>();
			for (IRecipeSlotRichTooltipCallback callback : tooltipCallbacks) {
				callback.onRichTooltip(this, lines::add);
			}
			return lines;
		}
	}
}
