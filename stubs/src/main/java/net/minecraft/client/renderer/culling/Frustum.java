// Stand-in for net.minecraft.client.renderer.culling.Frustum: only what this mod calls.
package net.minecraft.client.renderer.culling;

import net.minecraft.world.phys.AABB;

import org.joml.FrustumIntersection;
import org.joml.Matrix4f;

/**
 * The camera's view volume, from the model-view and projection matrices, tested relative to the
 * camera position.
 */
public class Frustum {
	private final FrustumIntersection intersection;
	private double camX;
	private double camY;
	private double camZ;

	public Frustum(Matrix4f modelView, Matrix4f projection) {
		this.intersection = new FrustumIntersection(new Matrix4f(projection).mul(modelView));
	}

	public void prepare(double camX, double camY, double camZ) {
		this.camX = camX;
		this.camY = camY;
		this.camZ = camZ;
	}

	public boolean isVisible(AABB box) {
		return this.intersection.testAab(
				(float) (box.minX - this.camX), (float) (box.minY - this.camY), (float) (box.minZ - this.camZ),
				(float) (box.maxX - this.camX), (float) (box.maxY - this.camY), (float) (box.maxZ - this.camZ));
	}
}
