// Stand-in for Silent Gear's PartType: only what this mod calls.
package net.silentchaos512.gear.api.part;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.item.CompoundPartItem;
import net.silentchaos512.gear.setup.SgRegistries;

/**
 * A slot of gear (main, rod, tip, ...). Part types are entries of {@link SgRegistries#PART_TYPE}.
 * Compound part items (the items crafted from materials to make a part) add themselves to their
 * part type when they are made.
 */
public final class PartType {
	private final boolean upgrade;
	private final List<CompoundPartItem> compoundPartItems = new CopyOnWriteArrayList<>();

	/**
	 * @param upgrade true for part types that are added to finished gear (tips, coatings, ...)
	 *                rather than needed to build it
	 */
	public PartType(boolean upgrade) {
		this.upgrade = upgrade;
	}

	/** The registry id, or null while unregistered. */
	@Nullable
	public ResourceLocation getId() {
		return SgRegistries.PART_TYPE.getKey(this);
	}

	public boolean isUpgrade() {
		return upgrade;
	}

	/** Adds an item that is crafted from materials to make a part of this type. */
	public void addCompoundPartItem(CompoundPartItem item) {
		compoundPartItems.add(item);
	}

	/** The first compound part item of this type that makes parts for the gear type, if any. */
	public Optional<CompoundPartItem> getCompoundPartItem(GearType gearType) {
		for (CompoundPartItem item : compoundPartItems) {
			if (item.canMakePartFor(gearType)) {
				return Optional.of(item);
			}
		}
		return Optional.empty();
	}

	public Component getDisplayName() {
		ResourceLocation id = getId();
		return Component.translatable(id != null ? "part." + id.getNamespace() + ".type." + id.getPath() : "part.unknown");
	}

	@Override
	public String toString() {
		ResourceLocation id = getId();
		return "PartType[" + (id != null ? id : "unregistered") + "]";
	}
}
