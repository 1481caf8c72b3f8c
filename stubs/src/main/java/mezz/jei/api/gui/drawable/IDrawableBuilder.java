// Stand-in for the recipe viewer's IDrawableBuilder: only what this mod calls. Builds a drawable
// from a region (u, v, width, height) of a texture.
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public interface IDrawableBuilder {
	IDrawableBuilder setTextureSize(int width, int height);

	IDrawable build();

	/** The plain builder: the drawable blits its region of the texture. */
	final class Simple implements IDrawableBuilder {
		private final ResourceLocation texture;
		private final int u;
		private final int v;
		private final int width;
		private final int height;
		private int textureWidth = 256;
		private int textureHeight = 256;

		public Simple(ResourceLocation texture, int u, int v, int width, int height) {
			this.texture = texture;
			this.u = u;
			this.v = v;
			this.width = width;
			this.height = height;
		}

		@Override
		public IDrawableBuilder setTextureSize(int width, int height) {
			this.textureWidth = width;
			this.textureHeight = height;
			return this;
		}

		@Override
		public IDrawable build() {
			ResourceLocation texture = this.texture;
			int u = this.u;
			int v = this.v;
			int width = this.width;
			int height = this.height;
			int textureWidth = this.textureWidth;
			int textureHeight = this.textureHeight;
			return new IDrawable() {
				@Override
				public int getWidth() {
					return width;
				}

				@Override
				public int getHeight() {
					return height;
				}

				@Override
				public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
					guiGraphics.blit(texture, xOffset, yOffset, u, v, width, height, textureWidth, textureHeight);
				}
			};
		}
	}
}
