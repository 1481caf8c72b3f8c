// Stand-in for the nether mod's PelletRenderer: only what this mod calls. Draws a pellet entity
// with its texture; subclasses say which texture.
package net.jadenxgamer.netherexp.client.rendering.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;

public abstract class PelletRenderer<T extends Entity> extends EntityRenderer<T> {
	public PelletRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
