// Stand-in for com.mojang.blaze3d.vertex.PoseStack: only what this mod calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * A stack of transforms. Each entry holds a position matrix and a normal matrix; push copies the
 * top entry, pop drops it.
 */
public class PoseStack {
	private final Deque<Pose> poseStack = new ArrayDeque<>();

	public PoseStack() {
		this.poseStack.addLast(new Pose(new Matrix4f(), new Matrix3f()));
	}

	public void translate(double x, double y, double z) {
		this.translate((float) x, (float) y, (float) z);
	}

	public void translate(float x, float y, float z) {
		this.last().pose.translate(x, y, z);
	}

	public void scale(float x, float y, float z) {
		Pose pose = this.last();
		pose.pose.scale(x, y, z);
		if (Math.abs(x) == Math.abs(y) && Math.abs(y) == Math.abs(z)) {
			// A uniform scale leaves normals alone except for the sign of each axis.
			if (x < 0.0F || y < 0.0F || z < 0.0F) {
				pose.normal.scale(Math.signum(x), Math.signum(y), Math.signum(z));
			}
		} else {
			pose.normal.scale(1.0F / x, 1.0F / y, 1.0F / z);
		}
	}

	public void mulPose(Quaternionf rotation) {
		Pose pose = this.last();
		pose.pose.rotate(rotation);
		pose.normal.rotate(rotation);
	}

	public void rotateAround(Quaternionf rotation, float x, float y, float z) {
		Pose pose = this.last();
		pose.pose.rotateAround(rotation, x, y, z);
		pose.normal.rotate(rotation);
	}

	public void mulPose(Matrix4f matrix) {
		Pose pose = this.last();
		pose.pose.mul(matrix);
		pose.normal.mul(new Matrix3f(matrix).invert().transpose());
	}

	public void pushPose() {
		this.poseStack.addLast(this.last().copy());
	}

	/**
	 * Throws when only the root entry is left, as an unbalanced pop would in the game.
	 */
	public void popPose() {
		if (this.poseStack.size() <= 1) {
			throw new IllegalStateException("Pose stack underflow");
		}
		this.poseStack.removeLast();
	}

	public Pose last() {
		return this.poseStack.getLast();
	}

	/**
	 * True when only the root entry is on the stack, that is every push has been popped.
	 */
	public boolean clear() {
		return this.poseStack.size() == 1;
	}

	public void setIdentity() {
		Pose pose = this.last();
		pose.pose.identity();
		pose.normal.identity();
	}

	public static final class Pose {
		final Matrix4f pose;
		final Matrix3f normal;

		Pose(Matrix4f pose, Matrix3f normal) {
			this.pose = pose;
			this.normal = normal;
		}

		public Matrix4f pose() {
			return this.pose;
		}

		public Matrix3f normal() {
			return this.normal;
		}

		public Pose copy() {
			return new Pose(new Matrix4f(this.pose), new Matrix3f(this.normal));
		}
	}
}
