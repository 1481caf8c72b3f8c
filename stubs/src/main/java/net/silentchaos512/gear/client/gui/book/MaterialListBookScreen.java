// Stand-in for Silent Gear's MaterialListBookScreen: only what this mod calls.
package net.silentchaos512.gear.client.gui.book;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.silentchaos512.gear.api.material.Material;
import net.silentchaos512.gear.api.property.GearProperty;
import net.silentchaos512.gear.api.property.NumberPropertyValue;
import net.silentchaos512.gear.api.util.PropertyKey;
import net.silentchaos512.gear.client.gui.book.page.SectionBuilder;
import net.silentchaos512.gear.client.gui.book.page.element.MaterialEntryPageElement;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.setup.gear.GearTypes;
import net.silentchaos512.gear.setup.gear.PartTypes;

/**
 * A book screen listing materials, one per line, in the given order.
 */
public class MaterialListBookScreen extends AbstractMaterialBookScreen {
	public static final Comparator<Material> MATERIAL_SORT_BY_DISPLAY_NAME = Comparator.comparing(material -> material.getSimpleName().getString());
	public static final Comparator<Material> MATERIAL_SORT_BY_ID = Comparator.comparing(material -> String.valueOf(material.getId()));

	private final List<Material> materials;

	public MaterialListBookScreen(@Nullable Screen previousScreen, Component title, List<Material> materials, Comparator<Material> sort) {
		super(previousScreen, title);
		this.materials = new ArrayList<>(materials);
		this.materials.sort(sort);
		SectionBuilder builder = new SectionBuilder();
		builder.addLabel(title);
		builder.addEmptyLines(1);
		for (Material material : this.materials) {
			builder.add(new MaterialEntryPageElement(material));
		}
		setPages(builder);
	}

	public List<Material> getMaterials() {
		return materials;
	}

	/** Highest value first of the property, for main parts of any gear. */
	public static Comparator<Material> compareByProperty(GearProperty<Float, NumberPropertyValue> property) {
		PropertyKey<Float, NumberPropertyValue> key = PropertyKey.of(property, GearTypes.ALL.get());
		Comparator<Material> byValue = Comparator.comparing(material -> material.getProperty(MaterialInstance.of(material), PartTypes.MAIN, key));
		return byValue.reversed();
	}
}
