// Stand-in for Malum's ParallelWorldRenderer: only what this mod calls.
package com.sammy.malum.client.renderer.renderpass;

import com.mojang.blaze3d.pipeline.TextureTarget;

/** A render pass drawn into an off-screen target of its own, made at the size given. */
public class ParallelWorldRenderer {
	private final TextureTarget target;

	public ParallelWorldRenderer(int width, int height) {
		this.target = new TextureTarget(width, height, true, false);
	}

	public TextureTarget getTarget() {
		return target;
	}

	public void resize(int width, int height) {
		target.resize(width, height, false);
	}
}
