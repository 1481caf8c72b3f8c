// Stand-in for com.mojang.blaze3d.pipeline.TextureTarget: only what this mod calls.
package com.mojang.blaze3d.pipeline;

/**
 * An off-screen target of a given size.
 */
public class TextureTarget extends RenderTarget {
	public TextureTarget(int width, int height, boolean useDepth, boolean clearError) {
		super(useDepth);
		this.resize(width, height, clearError);
	}
}
