// Stand-in for the nether mod's JNERenderType: only what this mod calls.
package net.jadenxgamer.netherexp.client.rendering;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public final class JNERenderType {
	private JNERenderType() {
	}

	/** Cut-out, unculled entity drawing of the texture, without shading (for glowing parts). */
	public static RenderType noShadeEntityCutoutNoCull(ResourceLocation texture) {
		return RenderType.entityCutoutNoCull(texture);
	}
}
