// Stand-in for com.mojang.blaze3d.platform.Window: only what this mod calls.
package com.mojang.blaze3d.platform;

/**
 * The game window's size and GUI scale. The scaled size is the pixel size divided by the scale,
 * rounded up, as the game does it.
 */
public class Window {
	private final long window;
	private int width;
	private int height;
	private double guiScale;
	private int guiScaledWidth;
	private int guiScaledHeight;

	public Window(int width, int height) {
		this.window = 1L;
		this.width = width;
		this.height = height;
		this.setGuiScale(1.0);
	}

	public long getWindow() {
		return this.window;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}

	public int getScreenWidth() {
		return this.width;
	}

	public int getScreenHeight() {
		return this.height;
	}

	public void setWindowSize(int width, int height) {
		this.width = width;
		this.height = height;
		this.setGuiScale(this.guiScale);
	}

	public double getGuiScale() {
		return this.guiScale;
	}

	public void setGuiScale(double scaleFactor) {
		this.guiScale = scaleFactor;
		int scaledWidth = (int) ((double) this.width / scaleFactor);
		this.guiScaledWidth = (double) this.width / scaleFactor > (double) scaledWidth ? scaledWidth + 1 : scaledWidth;
		int scaledHeight = (int) ((double) this.height / scaleFactor);
		this.guiScaledHeight = (double) this.height / scaleFactor > (double) scaledHeight ? scaledHeight + 1 : scaledHeight;
	}

	/**
	 * The largest scale (up to guiScale, 0 meaning no limit) at which the scaled window is still
	 * at least 320x240.
	 */
	public int calculateScale(int guiScale, boolean forceUnicode) {
		int scale = 1;
		while (scale != guiScale && scale < this.width && scale < this.height && this.width / (scale + 1) >= 320 && this.height / (scale + 1) >= 240) {
			scale++;
		}
		return scale;
	}

	public int getGuiScaledWidth() {
		return this.guiScaledWidth;
	}

	public int getGuiScaledHeight() {
		return this.guiScaledHeight;
	}
}
