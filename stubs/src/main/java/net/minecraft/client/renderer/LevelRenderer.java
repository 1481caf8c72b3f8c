// Stand-in for net.minecraft.client.renderer.LevelRenderer: the line-box helper.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.phys.AABB;

public class LevelRenderer {
	/**
	 * Takes and sets up nothing. The game's level renderer is built from the client, its entity
	 * and block-entity render dispatchers and its render buffers.
	 */
	public LevelRenderer() {
	}

	public static void renderLineBox(PoseStack poseStack, VertexConsumer consumer, AABB box, float red, float green, float blue, float alpha) {
		renderLineBox(poseStack, consumer, box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ, red, green, blue, alpha);
	}

	/**
	 * Emits the 12 edges of the box as line segments, two vertices each.
	 */
	public static void renderLineBox(PoseStack poseStack, VertexConsumer consumer, double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha) {
		PoseStack.Pose pose = poseStack.last();
		float x0 = (float) minX;
		float y0 = (float) minY;
		float z0 = (float) minZ;
		float x1 = (float) maxX;
		float y1 = (float) maxY;
		float z1 = (float) maxZ;
		// Edges along X.
		line(pose, consumer, x0, y0, z0, x1, y0, z0, red, green, blue, alpha, 1, 0, 0);
		line(pose, consumer, x0, y1, z0, x1, y1, z0, red, green, blue, alpha, 1, 0, 0);
		line(pose, consumer, x0, y0, z1, x1, y0, z1, red, green, blue, alpha, 1, 0, 0);
		line(pose, consumer, x0, y1, z1, x1, y1, z1, red, green, blue, alpha, 1, 0, 0);
		// Edges along Y.
		line(pose, consumer, x0, y0, z0, x0, y1, z0, red, green, blue, alpha, 0, 1, 0);
		line(pose, consumer, x1, y0, z0, x1, y1, z0, red, green, blue, alpha, 0, 1, 0);
		line(pose, consumer, x0, y0, z1, x0, y1, z1, red, green, blue, alpha, 0, 1, 0);
		line(pose, consumer, x1, y0, z1, x1, y1, z1, red, green, blue, alpha, 0, 1, 0);
		// Edges along Z.
		line(pose, consumer, x0, y0, z0, x0, y0, z1, red, green, blue, alpha, 0, 0, 1);
		line(pose, consumer, x1, y0, z0, x1, y0, z1, red, green, blue, alpha, 0, 0, 1);
		line(pose, consumer, x0, y1, z0, x0, y1, z1, red, green, blue, alpha, 0, 0, 1);
		line(pose, consumer, x1, y1, z0, x1, y1, z1, red, green, blue, alpha, 0, 0, 1);
	}

	private static void line(PoseStack.Pose pose, VertexConsumer consumer, float xa, float ya, float za, float xb, float yb, float zb, float red, float green, float blue, float alpha, float nx, float ny, float nz) {
		consumer.addVertex(pose, xa, ya, za).setColor(red, green, blue, alpha).setNormal(pose, nx, ny, nz);
		consumer.addVertex(pose, xb, yb, zb).setColor(red, green, blue, alpha).setNormal(pose, nx, ny, nz);
	}
}
