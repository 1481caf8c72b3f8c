// Stand-in for Silent Gear's PartTypes: only what this mod calls.
package net.silentchaos512.gear.setup.gear;

import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.setup.RegisteredEntry;
import net.silentchaos512.gear.setup.SgRegistries;

/**
 * Silent Gear's part types, registered when this class loads. Main, rod and cord parts build
 * gear; tips, grips and coatings are upgrades added to finished gear.
 */
public final class PartTypes {
	public static final RegisteredEntry<PartType> MAIN = register("main", false);
	public static final RegisteredEntry<PartType> ROD = register("rod", false);
	public static final RegisteredEntry<PartType> CORD = register("cord", false);
	public static final RegisteredEntry<PartType> TIP = register("tip", true);
	public static final RegisteredEntry<PartType> GRIP = register("grip", true);
	public static final RegisteredEntry<PartType> COATING = register("coating", true);

	private PartTypes() {
	}

	/** Loads this class, which registers the part types. */
	public static void bootstrap() {
	}

	private static RegisteredEntry<PartType> register(String name, boolean upgrade) {
		PartType type = SgRegistries.register(SgRegistries.PART_TYPE, SilentGear.getId(name), new PartType(upgrade));
		return new RegisteredEntry<>(SilentGear.getId(name), type);
	}
}
