// Stand-in for Silent Gear's BlueprintType: only what this mod calls.
package net.silentchaos512.gear.item.blueprint;

/**
 * A blueprint is kept when used; a template is used up.
 */
public enum BlueprintType {
	BLUEPRINT(false),
	TEMPLATE(true);

	private final boolean singleUse;

	BlueprintType(boolean singleUse) {
		this.singleUse = singleUse;
	}

	public boolean isSingleUse() {
		return singleUse;
	}
}
