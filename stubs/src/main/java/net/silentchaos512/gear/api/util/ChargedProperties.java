// Stand-in for Silent Gear's ChargedProperties: only what this mod calls.
package net.silentchaos512.gear.api.util;

/**
 * The charge of a charged material or gear: its charge level and the charge value that scales the
 * bonuses it gives.
 */
public record ChargedProperties(int chargeLevel, float chargeValue) {
	public float getChargeValue() {
		return chargeValue;
	}
}
