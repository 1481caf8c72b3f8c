// Stand-in for net.minecraft.client.particle.SingleQuadParticle: a particle drawn as one quad
// facing the camera.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public abstract class SingleQuadParticle extends Particle {
	protected float quadSize;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
		this.quadSize = 0.1F * (this.random.nextFloat() * 0.5F + 0.5F) * 2.0F;
	}

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(level, x, y, z, xSpeed, ySpeed, zSpeed);
		this.quadSize = 0.1F * (this.random.nextFloat() * 0.5F + 0.5F) * 2.0F;
	}

	/**
	 * Emits the four corners around the interpolated position, relative to the camera.
	 */
	@Override
	public void render(VertexConsumer buffer, Camera renderInfo, float partialTicks) {
		Vec3 camera = renderInfo.getPosition();
		float x = (float) (this.xo + (this.x - this.xo) * partialTicks - camera.x);
		float y = (float) (this.yo + (this.y - this.yo) * partialTicks - camera.y);
		float z = (float) (this.zo + (this.z - this.zo) * partialTicks - camera.z);
		Quaternionf rotation = new Quaternionf(renderInfo.rotation());
		float roll = this.oRoll + (this.roll - this.oRoll) * partialTicks;
		if (roll != 0.0F) {
			rotation.rotateZ(roll);
		}
		float size = this.getQuadSize(partialTicks);
		int light = this.getLightColor(partialTicks);
		this.vertex(buffer, rotation, x, y, z, 1.0F, -1.0F, size, this.getU1(), this.getV1(), light);
		this.vertex(buffer, rotation, x, y, z, 1.0F, 1.0F, size, this.getU1(), this.getV0(), light);
		this.vertex(buffer, rotation, x, y, z, -1.0F, 1.0F, size, this.getU0(), this.getV0(), light);
		this.vertex(buffer, rotation, x, y, z, -1.0F, -1.0F, size, this.getU0(), this.getV1(), light);
	}

	private void vertex(VertexConsumer buffer, Quaternionf rotation, float x, float y, float z, float xOffset, float yOffset, float size, float u, float v, int light) {
		Vector3f corner = new Vector3f(xOffset, yOffset, 0.0F).rotate(rotation).mul(size).add(x, y, z);
		buffer.addVertex(corner.x(), corner.y(), corner.z()).setUv(u, v).setColor(this.rCol, this.gCol, this.bCol, this.alpha).setLight(light);
	}

	public float getQuadSize(float partialTick) {
		return this.quadSize;
	}

	@Override
	public Particle scale(float scale) {
		this.quadSize *= scale;
		return super.scale(scale);
	}

	protected abstract float getU0();

	protected abstract float getU1();

	protected abstract float getV0();

	protected abstract float getV1();
}
