// Stand-in for Cataclysm's CMRenderTypes: only what this mod calls.
package com.github.L_Ender.cataclysm.client.render;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class CMRenderTypes {
	/** Glowing, drawn full-bright over the model. */
	public static RenderType eyes(ResourceLocation texture) {
		return new RenderType("cataclysm_eyes", texture, true);
	}

	/** See-through, for ghostly layers. */
	public static RenderType getGhost(ResourceLocation texture) {
		return new RenderType("cataclysm_ghost", texture, true);
	}
}
