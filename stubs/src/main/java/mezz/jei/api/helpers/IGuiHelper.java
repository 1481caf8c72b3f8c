// Stand-in for the recipe viewer's IGuiHelper: only what this mod calls. Makes the drawables that
// recipe categories use for backgrounds and icons.
package mezz.jei.api.helpers;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public interface IGuiHelper {
	IDrawableBuilder drawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height);

	IDrawable createBlankDrawable(int width, int height);

	<V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient);

	/**
	 * The plain helper: a blank drawable draws nothing, an ingredient drawable is a 16x16 item
	 * drawn with GuiGraphics.renderItem.
	 */
	final class Simple implements IGuiHelper {
		@Override
		public IDrawableBuilder drawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height) {
			return new IDrawableBuilder.Simple(resourceLocation, u, v, width, height);
		}

		@Override
		public IDrawable createBlankDrawable(int width, int height) {
			return new IDrawable() {
				@Override
				public int getWidth() {
					return width;
				}

				@Override
				public int getHeight() {
					return height;
				}

				@Override
				public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
				}
			};
		}

		@Override
		public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
			return new IngredientDrawable<>(type, ingredient);
		}
	}

	/** A drawable showing one ingredient; item stacks are drawn as items. */
	record IngredientDrawable<V>(IIngredientType<V> type, V ingredient) implements IDrawable {
		@Override
		public int getWidth() {
			return 16;
		}

		@Override
		public int getHeight() {
			return 16;
		}

		@Override
		public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
			if (type == VanillaTypes.ITEM_STACK && ingredient instanceof ItemStack stack) {
				guiGraphics.renderItem(stack, xOffset, yOffset);
			}
		}
	}
}
