// Stand-in for Silent Gear's GearPart: only what this mod calls.
package net.silentchaos512.gear.api.part;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.gear.part.PartManager;
import net.silentchaos512.gear.util.GearHelper;

/**
 * A part definition (the main part of a sword, a tip upgrade, ...): its type and the rules for
 * adding it to gear. Parts are kept by the {@link PartManager}.
 */
public class GearPart {
	private final ResourceLocation id;
	private final PartType type;

	public GearPart(ResourceLocation id, PartType type) {
		this.id = id;
		this.type = type;
	}

	public ResourceLocation getId() {
		return id;
	}

	public PartType getType() {
		return type;
	}

	/** True if the part may be put on the gear: the gear must be gear. */
	public boolean canAddToGear(ItemStack gear, PartInstance part) {
		return GearHelper.isGear(gear);
	}

	/** True if adding the part replaces parts of its type already on the gear (upgrades do). */
	public boolean replacesExistingInPosition(PartInstance part) {
		return type.isUpgrade();
	}

	/** Called after the part was put on the gear. */
	public void onAddToGear(ItemStack gear, PartInstance part) {
	}

	@Nullable
	public static GearPart byId(ResourceLocation id) {
		return PartManager.INSTANCE.get(id);
	}

	@Override
	public String toString() {
		return "GearPart[" + id + "]";
	}
}
