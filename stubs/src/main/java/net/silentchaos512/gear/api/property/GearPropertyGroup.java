// Stand-in for Silent Gear's gear property group: a named group of properties that gear types list as relevant.
package net.silentchaos512.gear.api.property;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * A named set of gear properties (attack, armor, ...). Gear types list the groups that matter to
 * them, and each property belongs to one group.
 */
public final class GearPropertyGroup {
	private final ResourceLocation id;

	public GearPropertyGroup(ResourceLocation id) {
		this.id = id;
	}

	public ResourceLocation getId() {
		return id;
	}

	public Component getDisplayName() {
		return Component.translatable("gearPropertyGroup." + id.getNamespace() + "." + id.getPath());
	}

	@Override
	public String toString() {
		return "GearPropertyGroup[" + id + "]";
	}
}
