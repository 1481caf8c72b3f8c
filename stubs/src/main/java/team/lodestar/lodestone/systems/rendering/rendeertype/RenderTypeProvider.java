// Stand-in for Lodestone's RenderTypeProvider: only what this mod calls.
package team.lodestar.lodestone.systems.rendering.rendeertype;

import net.minecraft.client.renderer.RenderType;

/** Turns the render type asked for into the one actually drawn with. */
@FunctionalInterface
public interface RenderTypeProvider {
	RenderType apply(RenderType renderType);
}
