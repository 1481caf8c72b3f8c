// Stand-in for Silent Gear's SgSounds: only what this mod calls.
package net.silentchaos512.gear.setup;

import net.minecraft.sounds.SoundEvent;
import net.silentchaos512.gear.SilentGear;

public final class SgSounds {
	/** Played when gear crosses into a more damaged stage. */
	public static final RegisteredEntry<SoundEvent> GEAR_DAMAGED = new RegisteredEntry<>(SilentGear.getId("gear_damaged"),
			SoundEvent.createVariableRangeEvent(SilentGear.getId("gear_damaged")));

	private SgSounds() {
	}
}
