// Stand-in for Minecraft's DamageEffects: the hurt effect a damage type plays.
package net.minecraft.world.damagesource;

/**
 * Unlike Minecraft's DamageEffects, these constants carry no hurt sound, and the enum has no
 * codec.
 */
public enum DamageEffects {
	HURT("hurt"),
	THORNS("thorns"),
	DROWNING("drowning"),
	BURNING("burning"),
	POKING("poking"),
	FREEZING("freezing");

	private final String id;

	DamageEffects(String id) {
		this.id = id;
	}

	public String getSerializedName() {
		return this.id;
	}

	public static DamageEffects byName(String name) {
		for (DamageEffects value : values()) {
			if (value.id.equals(name)) {
				return value;
			}
		}
		throw new IllegalArgumentException("Unknown damage effects " + name);
	}
}
