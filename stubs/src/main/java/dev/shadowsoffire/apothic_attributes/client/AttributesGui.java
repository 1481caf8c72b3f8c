// Stand-in for Apothic Attributes' attributes panel: only what this mod calls.
package dev.shadowsoffire.apothic_attributes.client;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

/**
 * The panel listing an entity's attributes, a fixed number of rows at a time. The scroll position
 * is a fraction (0 to 1) of the rows that do not fit, shared by every panel.
 */
public class AttributesGui {
	public static final int VISIBLE_ROWS = 9;

	protected static float scrollOffset;

	protected final LivingEntity entity;
	protected List<AttributeInstance> data = new ArrayList<>();
	protected int startIndex;

	public AttributesGui(LivingEntity entity) {
		this.entity = entity;
		refreshData();
	}

	/** Lists the attributes the entity has, by name, and puts the first row where the scroll position says. */
	public void refreshData() {
		this.data.clear();
		BuiltInRegistries.ATTRIBUTE.holders()
				.map(entity::getAttribute)
				.filter(instance -> instance != null)
				.sorted(Comparator.comparing(instance -> instance.getAttribute().value().getDescriptionId()))
				.forEach(this.data::add);
		this.startIndex = (int) (scrollOffset * this.getOffScreenRows() + 0.5F);
	}

	/** Rows that do not fit in the panel. */
	protected int getOffScreenRows() {
		return Math.max(0, this.data.size() - VISIBLE_ROWS);
	}

	public List<AttributeInstance> getData() {
		return data;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public static float getScrollOffset() {
		return scrollOffset;
	}

	public static void setScrollOffset(float offset) {
		scrollOffset = Math.max(0F, Math.min(1F, offset));
	}
}
