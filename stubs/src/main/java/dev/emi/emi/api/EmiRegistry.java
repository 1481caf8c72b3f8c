// Stand-in for the recipe viewer's EmiRegistry: only what this mod calls. Plugins register their
// categories and the recipe handlers that fill menus from recipes.
package dev.emi.emi.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.handler.StandardRecipeHandler;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public interface EmiRegistry {
	void addCategory(EmiRecipeCategory category);

	<T extends AbstractContainerMenu> void addRecipeHandler(MenuType<T> type, StandardRecipeHandler<T> handler);

	/** The plain registry: it keeps what was registered, handlers per menu type in order. */
	final class Recorder implements EmiRegistry {
		private final List<EmiRecipeCategory> categories = new ArrayList<>();
		private final Map<MenuType<?>, List<StandardRecipeHandler<?>>> handlers = new LinkedHashMap<>();

		@Override
		public void addCategory(EmiRecipeCategory category) {
			categories.add(category);
		}

		@Override
		public <T extends AbstractContainerMenu> void addRecipeHandler(MenuType<T> type, StandardRecipeHandler<T> handler) {
			handlers.computeIfAbsent(type, k -> new ArrayList<>()).add(handler);
		}

		public List<EmiRecipeCategory> getCategories() {
			return Collections.unmodifiableList(categories);
		}

		/** The handlers registered for a menu type, in registration order. */
		@SuppressWarnings("unchecked")
		public <T extends AbstractContainerMenu> List<StandardRecipeHandler<T>> getRecipeHandlers(MenuType<T> type) {
			List<StandardRecipeHandler<T>> result = new ArrayList<>();
			for (StandardRecipeHandler<?> handler : handlers.getOrDefault(type, List.of())) {
				result.add((StandardRecipeHandler<T>) handler);
			}
			return result;
		}

		/** The first handler of the menu type that supports the recipe, or null. */
		public <T extends AbstractContainerMenu> StandardRecipeHandler<T> findHandler(MenuType<T> type, EmiRecipe recipe) {
			for (StandardRecipeHandler<T> handler : getRecipeHandlers(type)) {
				if (handler.supportsRecipe(recipe)) {
					return handler;
				}
			}
			return null;
		}
	}
}
