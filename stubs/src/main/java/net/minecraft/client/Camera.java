// Stand-in for net.minecraft.client.Camera: the viewer's position and facing.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

public class Camera {
	private Vec3 position = Vec3.ZERO;
	private float xRot;
	private float yRot;
	private final Quaternionf rotation = new Quaternionf();

	public Vec3 getPosition() {
		return this.position;
	}

	public void setPosition(double x, double y, double z) {
		this.setPosition(new Vec3(x, y, z));
	}

	public void setPosition(Vec3 position) {
		this.position = position;
	}

	/**
	 * Yaw and pitch in degrees, turned into the rotation quaternion as the game does.
	 */
	public void setRotation(float yRot, float xRot) {
		this.xRot = xRot;
		this.yRot = yRot;
		this.rotation.rotationYXZ((float) Math.PI - yRot * ((float) Math.PI / 180.0F), -xRot * ((float) Math.PI / 180.0F), 0.0F);
	}

	public float getXRot() {
		return this.xRot;
	}

	public float getYRot() {
		return this.yRot;
	}

	public Quaternionf rotation() {
		return this.rotation;
	}
}
