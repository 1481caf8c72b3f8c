// Stand-in for Iron's Spellbooks' main mod class: only what this mod calls.
package io.redspace.ironsspellbooks;

import net.minecraft.resources.ResourceLocation;

public class IronsSpellbooks {
	public static final String MODID = "irons_spellbooks";

	/** An id in this mod's namespace. */
	public static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath(MODID, path);
	}
}
