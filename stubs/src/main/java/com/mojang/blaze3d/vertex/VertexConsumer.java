// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer: only what this mod calls.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Receives vertices one element at a time: addVertex starts a vertex, the setters fill it in.
 */
public interface VertexConsumer {
	VertexConsumer addVertex(float x, float y, float z);

	VertexConsumer setColor(int red, int green, int blue, int alpha);

	VertexConsumer setUv(float u, float v);

	VertexConsumer setUv1(int u, int v);

	VertexConsumer setUv2(int u, int v);

	VertexConsumer setNormal(float x, float y, float z);

	default void addVertex(float x, float y, float z, int color, float u, float v, int packedOverlay, int packedLight, float normalX, float normalY, float normalZ) {
		this.addVertex(x, y, z);
		this.setColor(color);
		this.setUv(u, v);
		this.setOverlay(packedOverlay);
		this.setLight(packedLight);
		this.setNormal(normalX, normalY, normalZ);
	}

	default VertexConsumer setColor(float red, float green, float blue, float alpha) {
		return this.setColor((int) (red * 255.0F), (int) (green * 255.0F), (int) (blue * 255.0F), (int) (alpha * 255.0F));
	}

	/**
	 * Takes an ARGB colour.
	 */
	default VertexConsumer setColor(int color) {
		return this.setColor(color >> 16 & 0xFF, color >> 8 & 0xFF, color & 0xFF, color >>> 24);
	}

	default VertexConsumer setWhiteAlpha(int alpha) {
		return this.setColor(255, 255, 255, alpha);
	}

	default VertexConsumer setLight(int packedLight) {
		return this.setUv2(packedLight & 0xFFFF, packedLight >> 16 & 0xFFFF);
	}

	default VertexConsumer setOverlay(int packedOverlay) {
		return this.setUv1(packedOverlay & 0xFFFF, packedOverlay >> 16 & 0xFFFF);
	}

	default VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
		Vector3f position = pose.transformPosition(x, y, z, new Vector3f());
		return this.addVertex(position.x(), position.y(), position.z());
	}

	default VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
		return this.addVertex(pose.pose(), x, y, z);
	}

	default VertexConsumer addVertex(PoseStack.Pose pose, Vector3f position) {
		return this.addVertex(pose, position.x(), position.y(), position.z());
	}

	/**
	 * The game's pose also normalizes the transformed normal unless its normals are known to stay
	 * unit length. This stub applies the normal matrix only, so after a non-uniform scale the
	 * normal keeps whatever length it gets.
	 */
	default VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) {
		Vector3f normal = pose.normal().transform(x, y, z, new Vector3f());
		return this.setNormal(normal.x(), normal.y(), normal.z());
	}
}
