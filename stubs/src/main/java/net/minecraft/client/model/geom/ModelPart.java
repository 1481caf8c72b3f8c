// Stand-in for net.minecraft.client.model.geom.ModelPart: a posed part made of boxes and child parts.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;

/**
 * Position is in sixteenths of a block and rotations in radians, as in the game. Rendering emits
 * each box as six quads through the given consumer.
 */
public final class ModelPart {
	public float x;
	public float y;
	public float z;
	public float xRot;
	public float yRot;
	public float zRot;
	public float xScale = 1.0F;
	public float yScale = 1.0F;
	public float zScale = 1.0F;
	public boolean visible = true;
	public boolean skipDraw;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public void copyFrom(ModelPart modelPart) {
		this.xScale = modelPart.xScale;
		this.yScale = modelPart.yScale;
		this.zScale = modelPart.zScale;
		this.xRot = modelPart.xRot;
		this.yRot = modelPart.yRot;
		this.zRot = modelPart.zRot;
		this.x = modelPart.x;
		this.y = modelPart.y;
		this.z = modelPart.z;
	}

	public boolean hasChild(String name) {
		return this.children.containsKey(name);
	}

	public ModelPart getChild(String name) {
		ModelPart part = this.children.get(name);
		if (part == null) {
			throw new NoSuchElementException("Can't find part " + name);
		}
		return part;
	}

	public void setPos(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setRotation(float xRot, float yRot, float zRot) {
		this.xRot = xRot;
		this.yRot = yRot;
		this.zRot = zRot;
	}

	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		this.render(poseStack, buffer, packedLight, packedOverlay, -1);
	}

	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		if (!this.visible || (this.cubes.isEmpty() && this.children.isEmpty())) {
			return;
		}
		poseStack.pushPose();
		this.translateAndRotate(poseStack);
		if (!this.skipDraw) {
			for (Cube cube : this.cubes) {
				cube.compile(poseStack.last(), buffer, packedLight, packedOverlay, color);
			}
		}
		for (ModelPart child : this.children.values()) {
			child.render(poseStack, buffer, packedLight, packedOverlay, color);
		}
		poseStack.popPose();
	}

	public void translateAndRotate(PoseStack poseStack) {
		poseStack.translate(this.x / 16.0F, this.y / 16.0F, this.z / 16.0F);
		if (this.xRot != 0.0F || this.yRot != 0.0F || this.zRot != 0.0F) {
			poseStack.mulPose(new Quaternionf().rotationZYX(this.zRot, this.yRot, this.xRot));
		}
		if (this.xScale != 1.0F || this.yScale != 1.0F || this.zScale != 1.0F) {
			poseStack.scale(this.xScale, this.yScale, this.zScale);
		}
	}

	public boolean isEmpty() {
		return this.cubes.isEmpty();
	}

	/**
	 * A box from (minX, minY, minZ) to (maxX, maxY, maxZ), in sixteenths of a block.
	 */
	public static class Cube {
		public final float minX;
		public final float minY;
		public final float minZ;
		public final float maxX;
		public final float maxY;
		public final float maxZ;

		public Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
			this.minX = minX;
			this.minY = minY;
			this.minZ = minZ;
			this.maxX = maxX;
			this.maxY = maxY;
			this.maxZ = maxZ;
		}

		public void compile(PoseStack.Pose pose, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
			float x0 = this.minX / 16.0F;
			float y0 = this.minY / 16.0F;
			float z0 = this.minZ / 16.0F;
			float x1 = this.maxX / 16.0F;
			float y1 = this.maxY / 16.0F;
			float z1 = this.maxZ / 16.0F;
			quad(pose, buffer, packedLight, packedOverlay, color, 0, -1, 0, x0, y0, z0, x1, y0, z0, x1, y0, z1, x0, y0, z1);
			quad(pose, buffer, packedLight, packedOverlay, color, 0, 1, 0, x0, y1, z1, x1, y1, z1, x1, y1, z0, x0, y1, z0);
			quad(pose, buffer, packedLight, packedOverlay, color, 0, 0, -1, x1, y0, z0, x0, y0, z0, x0, y1, z0, x1, y1, z0);
			quad(pose, buffer, packedLight, packedOverlay, color, 0, 0, 1, x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1);
			quad(pose, buffer, packedLight, packedOverlay, color, -1, 0, 0, x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0);
			quad(pose, buffer, packedLight, packedOverlay, color, 1, 0, 0, x1, y0, z1, x1, y0, z0, x1, y1, z0, x1, y1, z1);
		}

		private static void quad(PoseStack.Pose pose, VertexConsumer buffer, int light, int overlay, int color, float nx, float ny, float nz, float... corners) {
			// Unlike the game, which takes each face's UVs from the part's texture offset and
			// size, every face here maps the whole texture, from corner 0,0 to 1,1.
			float[][] uvs = {{0.0F, 0.0F}, {1.0F, 0.0F}, {1.0F, 1.0F}, {0.0F, 1.0F}};
			for (int i = 0; i < 4; i++) {
				buffer.addVertex(pose, corners[i * 3], corners[i * 3 + 1], corners[i * 3 + 2])
						.setColor(color)
						.setUv(uvs[i][0], uvs[i][1])
						.setOverlay(overlay)
						.setLight(light)
						.setNormal(pose, nx, ny, nz);
			}
		}
	}
}
