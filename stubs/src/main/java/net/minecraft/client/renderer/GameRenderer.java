// Stand-in for net.minecraft.client.renderer.GameRenderer: holds the main camera.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
	private final Camera mainCamera = new Camera();

	public Camera getMainCamera() {
		return this.mainCamera;
	}
}
