// Stand-in for Minecraft's HitResult: only what this mod calls.
package net.minecraft.world.phys;

/** What a ray hit: nothing, a block or an entity, and where. */
public abstract class HitResult {
	protected final Vec3 location;

	protected HitResult(Vec3 location) {
		this.location = location;
	}

	public abstract Type getType();

	public Vec3 getLocation() {
		return location;
	}

	public enum Type {
		MISS,
		BLOCK,
		ENTITY
	}
}
