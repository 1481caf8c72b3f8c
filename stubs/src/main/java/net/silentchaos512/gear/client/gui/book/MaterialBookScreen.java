// Stand-in for Silent Gear's MaterialBookScreen: only what this mod calls.
package net.silentchaos512.gear.client.gui.book;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.silentchaos512.gear.api.material.Material;
import net.silentchaos512.gear.api.property.GearProperty;
import net.silentchaos512.gear.api.property.NumberProperty;
import net.silentchaos512.gear.api.property.NumberPropertyValue;
import net.silentchaos512.gear.client.gui.book.page.SectionBuilder;
import net.silentchaos512.gear.client.gui.book.page.element.ClickableLabelPageElement;
import net.silentchaos512.gear.client.gui.book.page.element.LabelPageElement;
import net.silentchaos512.gear.setup.SgRegistries;

/**
 * The material book's home page: a title and links to the lists of all materials, by name, by id
 * and by each numeric property.
 */
public class MaterialBookScreen extends AbstractMaterialBookScreen {
	public MaterialBookScreen(@Nullable Screen previousScreen) {
		super(previousScreen, Component.translatable("gui.silentgear.material_book.title"));
		setPages(homeSection());
	}

	/** Opens the book on the client. */
	public static void open() {
		Minecraft.getInstance().setScreen(new MaterialBookScreen(null));
	}

	private SectionBuilder homeSection() {
		SectionBuilder builder = new SectionBuilder();
		builder.add(new LabelPageElement(Component.translatable("gui.silentgear.material_book.title"), 1.25f, LabelPageElement.Alignment.CENTER));
		builder.addEmptyLines(1);
		builder.addLabel(Component.translatable("gui.silentgear.material_book.allMaterials"));
		builder.add(new ClickableLabelPageElement(Component.translatable("gui.silentgear.material_book.byName"), button -> onPressAllMaterialsByName()));
		builder.add(new ClickableLabelPageElement(Component.translatable("gui.silentgear.material_book.byId"), button -> onPressAllMaterialsById()));
		builder.addLabel(Component.translatable("gui.silentgear.material_book.byProperty"));
		for (GearProperty<?, ?> property : SgRegistries.GEAR_PROPERTY) {
			if (property instanceof NumberProperty numberProperty) {
				builder.add(new ClickableLabelPageElement(property.getDisplayName(), button -> onPressAllMaterialsByProperty(numberProperty)));
			}
		}
		return builder;
	}

	private void onPressAllMaterialsByName() {
		openList(Component.translatable("gui.silentgear.material_book.allMaterials.byName"), SgRegistries.MATERIAL.getValues(false),
				MaterialListBookScreen.MATERIAL_SORT_BY_DISPLAY_NAME);
	}

	private void onPressAllMaterialsById() {
		openList(Component.translatable("gui.silentgear.material_book.allMaterials.byId"), SgRegistries.MATERIAL.getValues(false),
				MaterialListBookScreen.MATERIAL_SORT_BY_ID);
	}

	private void onPressAllMaterialsByProperty(GearProperty<Float, NumberPropertyValue> property) {
		openList(Component.translatable("gui.silentgear.material_book.materialsByProperty", property.getDisplayName()),
				SgRegistries.MATERIAL.getValues(false), MaterialListBookScreen.compareByProperty(property));
	}

	private void openList(Component title, List<Material> materials, Comparator<Material> sort) {
		MaterialListBookScreen screen = new MaterialListBookScreen(this, title, new ArrayList<>(materials), sort);
		Minecraft.getInstance().setScreen(screen);
	}
}
