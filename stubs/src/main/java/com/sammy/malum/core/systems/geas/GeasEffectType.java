// Stand-in for Malum's GeasEffectType: only what this mod calls.
package com.sammy.malum.core.systems.geas;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

/** A kind of geas: its id and how to make the effect an entity carries. */
public class GeasEffectType {
	private final ResourceLocation registryName;
	private final Function<GeasEffectType, ? extends GeasEffect> factory;

	public GeasEffectType(ResourceLocation registryName, Function<GeasEffectType, ? extends GeasEffect> factory) {
		this.registryName = registryName;
		this.factory = factory;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public String getLangKey() {
		return "geas." + registryName.getNamespace() + "." + registryName.getPath();
	}

	/** A new effect of this kind, with its own state. */
	public GeasEffect createEffect() {
		return factory.apply(this);
	}

	@Override
	public String toString() {
		return registryName.toString();
	}
}
