// Stand-in for Silent Gear's ChargedMaterialModifier: only what this mod calls.
package net.silentchaos512.gear.gear.material.modifier;

import net.silentchaos512.gear.api.util.ChargedProperties;

/**
 * The charge a charger puts on a material: a charge level that raises the material's stats.
 */
public class ChargedMaterialModifier {
	private int level;

	public ChargedMaterialModifier(int level) {
		this.level = level;
	}

	/** The charge level the charger gave. */
	public int getChargeLevel() {
		return level;
	}

	/** The charge with the given charging value of the material. */
	public ChargedProperties getChargedProperties(float chargingValue) {
		return new ChargedProperties(level, chargingValue * level);
	}

	/** A value raised by the charge: each level adds the charging value once. */
	public float modifyValue(float value, float chargingValue) {
		return value + chargingValue * level;
	}

	@Override
	public String toString() {
		return "ChargedMaterialModifier[" + level + "]";
	}
}
