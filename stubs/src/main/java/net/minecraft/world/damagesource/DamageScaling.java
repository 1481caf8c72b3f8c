// Stand-in for Minecraft's DamageScaling: how a damage type scales with difficulty.
package net.minecraft.world.damagesource;

/**
 * Unlike Minecraft's DamageScaling, this enum is not StringRepresentable and has no codec.
 */
public enum DamageScaling {
	NEVER("never"),
	WHEN_CAUSED_BY_LIVING_NON_PLAYER("when_caused_by_living_non_player"),
	ALWAYS("always");

	private final String id;

	DamageScaling(String id) {
		this.id = id;
	}

	public String getSerializedName() {
		return this.id;
	}

	public static DamageScaling byName(String name) {
		for (DamageScaling value : values()) {
			if (value.id.equals(name)) {
				return value;
			}
		}
		throw new IllegalArgumentException("Unknown damage scaling " + name);
	}
}
