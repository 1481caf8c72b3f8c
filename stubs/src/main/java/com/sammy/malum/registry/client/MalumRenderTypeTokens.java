// Stand-in for Malum's MalumRenderTypeTokens: only what this mod calls.
package com.sammy.malum.registry.client;

import net.minecraft.resources.ResourceLocation;

import team.lodestar.lodestone.systems.rendering.rendeertype.RenderTypeToken;

public class MalumRenderTypeTokens {
	public static final RenderTypeToken SCARF = RenderTypeToken.createToken(ResourceLocation.fromNamespaceAndPath("malum", "textures/vfx/scarf/scarf.png"));
}
