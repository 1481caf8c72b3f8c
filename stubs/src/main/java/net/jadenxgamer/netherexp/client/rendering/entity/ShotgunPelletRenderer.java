// Stand-in for the nether mod's ShotgunPelletRenderer: only what this mod calls.
package net.jadenxgamer.netherexp.client.rendering.entity;

import net.jadenxgamer.netherexp.core.entity.ShotgunPellet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class ShotgunPelletRenderer extends PelletRenderer<ShotgunPellet> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("netherexp", "textures/entity/projectiles/shotgun_pellet.png");

	public ShotgunPelletRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(ShotgunPellet entity) {
		return TEXTURE;
	}
}
