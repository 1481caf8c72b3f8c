// Stand-in for Malum's EntitySpiritDropData: only what this mod calls.
package com.sammy.malum.core.systems.spirit;

import com.sammy.malum.core.systems.recipe.SpiritIngredient;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.item.crafting.Ingredient;

/** What spirits an entity type yields when its soul is harvested, and the item it may leave as its soul. */
public class EntitySpiritDropData {
	private final MalumSpiritType primaryType;
	private final List<SpiritIngredient> spirits;
	@Nullable
	private final Ingredient itemAsSoul;

	public EntitySpiritDropData(MalumSpiritType primaryType, List<SpiritIngredient> spirits, @Nullable Ingredient itemAsSoul) {
		this.primaryType = primaryType;
		this.spirits = List.copyOf(spirits);
		this.itemAsSoul = itemAsSoul;
	}

	public MalumSpiritType getPrimaryType() {
		return primaryType;
	}

	public List<SpiritIngredient> getSpirits() {
		return spirits;
	}

	@Nullable
	public Ingredient getItemAsSoul() {
		return itemAsSoul;
	}
}
