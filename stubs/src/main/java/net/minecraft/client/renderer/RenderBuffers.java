// Stand-in for net.minecraft.client.renderer.RenderBuffers: the shared buffer sources of the client.
package net.minecraft.client.renderer;

/**
 * The game's class also holds an outline buffer source.
 */
public class RenderBuffers {
	private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();
	private final MultiBufferSource.BufferSource crumblingBufferSource = new MultiBufferSource.BufferSource();

	public MultiBufferSource.BufferSource bufferSource() {
		return this.bufferSource;
	}

	public MultiBufferSource.BufferSource crumblingBufferSource() {
		return this.crumblingBufferSource;
	}
}
