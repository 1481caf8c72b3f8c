// Stand-in for the plugin loading of the recipe viewers (JEI, EMI) and the block-info overlay (Jade):
// each finds the classes marked with its annotation in the mods' class files, constructs them and
// calls them in its order. They load on the client when a world is joined, with its data at hand.
package standin;

import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;

public final class Plugins {
	public static final String JEI = "Lmezz/jei/api/JeiPlugin;";
	public static final String EMI = "Ldev/emi/emi/api/EmiEntrypoint;";
	public static final String JADE = "Lsnownee/jade/api/WailaPlugin;";

	/** What the plugins registered at the last load. */
	public static Jei jei = new Jei();
	public static EmiRegistry.Recorder emi = new EmiRegistry.Recorder();
	public static IWailaClientRegistration.Recorder jade = new IWailaClientRegistration.Recorder();

	private Plugins() {
	}

	/** Loads (or reloads) every plugin for the launcher's side; the viewers and Jade's client part are client only. */
	public static void load(Launcher launcher) {
		boolean client = launcher.dist == Dist.CLIENT;
		jade = new IWailaClientRegistration.Recorder();
		for (Object plugin : construct(launcher, JADE)) {
			((IWailaPlugin) plugin).register(new IWailaCommonRegistration() {
			});
			if (client) {
				((IWailaPlugin) plugin).registerClient(jade);
			}
		}
		if (!client) {
			return;
		}
		emi = new EmiRegistry.Recorder();
		for (Object plugin : construct(launcher, EMI)) {
			((EmiPlugin) plugin).register(emi);
		}
		jei = new Jei();
		List<Object> plugins = construct(launcher, JEI);
		plugins.forEach(plugin -> ((IModPlugin) plugin).registerCategories(jei));
		plugins.forEach(plugin -> ((IModPlugin) plugin).registerRecipes(jei));
		plugins.forEach(plugin -> ((IModPlugin) plugin).registerRecipeCatalysts(jei));
	}

	private static List<Object> construct(Launcher launcher, String annotation) {
		List<Object> plugins = new ArrayList<>();
		try {
			for (String name : launcher.scan.classesWith(annotation)) {
				plugins.add(Class.forName(name).getDeclaredConstructor().newInstance());
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot load the " + annotation + " plugins", e);
		}
		return plugins;
	}

	/** JEI's side of the registrations: the categories by recipe type, their recipes and their catalysts. */
	public static final class Jei implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers {
		public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
		public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
		public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
		private final IGuiHelper guiHelper = new IGuiHelper.Simple();

		@Override
		public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
			for (IRecipeCategory<?> category : recipeCategories) {
				categories.put(category.getRecipeType(), category);
			}
		}

		@Override
		public IJeiHelpers getJeiHelpers() {
			return this;
		}

		@Override
		public IGuiHelper getGuiHelper() {
			return guiHelper;
		}

		@Override
		public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
			if (!categories.containsKey(recipeType)) {
				throw new IllegalStateException("No category for " + recipeType);
			}
			recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(list);
		}

		@Override
		public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
			for (RecipeType<?> type : recipeTypes) {
				catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(ingredient);
			}
		}

		/** One recipe as the recipe screen shows it: its slots laid out, its widgets added, and it and they drawn. */
		@SuppressWarnings("unchecked")
		public <T> Shown show(RecipeType<T> type, T recipe) {
			IRecipeCategory<T> category = (IRecipeCategory<T>) categories.get(type);
			IRecipeLayoutBuilder.Recorder layout = new IRecipeLayoutBuilder.Recorder();
			category.setRecipe(layout, recipe, IFocusGroup.EMPTY);
			IRecipeExtrasBuilder.Recorder extras = new IRecipeExtrasBuilder.Recorder(layout);
			category.createRecipeExtras(extras, recipe, IFocusGroup.EMPTY);
			GuiGraphics graphics = new GuiGraphics(Minecraft.getInstance(), Minecraft.getInstance().renderBuffers().bufferSource());
			category.draw(recipe, layout, graphics, 0, 0);
			extras.getWidgets().forEach(widget -> widget.drawWidget(graphics, 0, 0));
			return new Shown(layout, extras, graphics);
		}
	}

	public record Shown(IRecipeLayoutBuilder.Recorder layout, IRecipeExtrasBuilder.Recorder extras, GuiGraphics graphics) {
	}
}
