// Stand-in for net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher: holds what
// block entity renderers are built from.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;

/**
 * Unlike the game's dispatcher, it cannot render block entities.
 */
public class BlockEntityRenderDispatcher {
	public final Font font;
	private final EntityModelSet entityModelSet;

	public BlockEntityRenderDispatcher(Font font, EntityModelSet entityModelSet) {
		this.font = font;
		this.entityModelSet = entityModelSet;
	}

	public EntityModelSet getEntityModelSet() {
		return this.entityModelSet;
	}
}
