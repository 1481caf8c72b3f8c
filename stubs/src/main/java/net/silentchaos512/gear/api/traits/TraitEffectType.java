// Stand-in for Silent Gear's trait effect types: the kind of a trait effect and its wiki text.
package net.silentchaos512.gear.api.traits;

import net.minecraft.resources.ResourceLocation;

/**
 * The kind of a trait effect, with the line the trait wiki shows for it.
 */
public final class TraitEffectType {
	private final ResourceLocation id;
	private final String wikiDescription;

	public TraitEffectType(ResourceLocation id, String wikiDescription) {
		this.id = id;
		this.wikiDescription = wikiDescription;
	}

	public ResourceLocation getId() {
		return id;
	}

	public String getWikiDescription() {
		return wikiDescription;
	}

	@Override
	public String toString() {
		return "TraitEffectType[" + id + "]";
	}
}
