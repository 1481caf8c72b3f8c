// Stand-in for Silent Gear's GearPropertyGroups: only what this mod calls.
package net.silentchaos512.gear.api.property;

import net.silentchaos512.gear.SilentGear;

public final class GearPropertyGroups {
	public static final GearPropertyGroup SPECIAL = new GearPropertyGroup(SilentGear.getId("special"));
	public static final GearPropertyGroup GENERAL = new GearPropertyGroup(SilentGear.getId("general"));
	public static final GearPropertyGroup ATTACK = new GearPropertyGroup(SilentGear.getId("attack"));
	public static final GearPropertyGroup ARMOR = new GearPropertyGroup(SilentGear.getId("armor"));
	public static final GearPropertyGroup PROJECTILE = new GearPropertyGroup(SilentGear.getId("projectile"));
	public static final GearPropertyGroup HARVEST = new GearPropertyGroup(SilentGear.getId("harvest"));

	private GearPropertyGroups() {
	}
}
