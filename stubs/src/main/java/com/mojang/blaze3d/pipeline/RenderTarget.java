// Stand-in for com.mojang.blaze3d.pipeline.RenderTarget: only what this mod calls.
package com.mojang.blaze3d.pipeline;

import javax.annotation.Nullable;

/**
 * A frame buffer: a size, an optional depth buffer, and which target is bound for writing. No
 * pixels are kept; copying depth records where the depth came from.
 */
public abstract class RenderTarget {
	/**
	 * Largest side a target may have, as the texture size limit of a typical driver.
	 */
	public static final int MAX_SIZE = 16384;

	@Nullable
	private static RenderTarget boundForWrite;

	public int width;
	public int height;
	public int viewWidth;
	public int viewHeight;
	public final boolean useDepth;
	@Nullable
	private RenderTarget depthSource;
	private int depthCopies;

	public RenderTarget(boolean useDepth) {
		this.useDepth = useDepth;
	}

	public void resize(int width, int height, boolean clearError) {
		this.createBuffers(width, height, clearError);
	}

	/**
	 * Throws for a side of zero or less, or above MAX_SIZE, as the game does.
	 */
	public void createBuffers(int width, int height, boolean clearError) {
		if (width <= 0 || width > MAX_SIZE || height <= 0 || height > MAX_SIZE) {
			throw new IllegalArgumentException("Window " + width + "x" + height + " size out of bounds (max. size: " + MAX_SIZE + ")");
		}
		this.viewWidth = width;
		this.viewHeight = height;
		this.width = width;
		this.height = height;
	}

	public void destroyBuffers() {
		if (boundForWrite == this) {
			boundForWrite = null;
		}
	}

	/**
	 * Takes the depth buffer of another target. Both must have one, of the same size (a depth blit
	 * cannot scale).
	 */
	public void copyDepthFrom(RenderTarget other) {
		if (!this.useDepth || !other.useDepth) {
			throw new IllegalStateException("Cannot copy depth between targets without a depth buffer");
		}
		if (this.width != other.width || this.height != other.height) {
			throw new IllegalStateException("Cannot copy depth between targets of different sizes");
		}
		this.depthSource = other;
		this.depthCopies++;
	}

	@Nullable
	public RenderTarget getDepthSource() {
		return this.depthSource;
	}

	public int getDepthCopies() {
		return this.depthCopies;
	}

	public void bindWrite(boolean setViewport) {
		boundForWrite = this;
	}

	public void unbindWrite() {
		if (boundForWrite == this) {
			boundForWrite = null;
		}
	}

	public void clear(boolean clearError) {
		this.depthSource = null;
	}

	public boolean isBoundForWrite() {
		return boundForWrite == this;
	}

	@Nullable
	public static RenderTarget getBoundForWrite() {
		return boundForWrite;
	}
}
