// Stand-in for Silent Gear's GearTooltipFlag: only what this mod calls.
package net.silentchaos512.gear.client.util;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.TooltipFlag;

/**
 * What a gear tooltip shows: whether advanced tooltips are on and which modifier keys are held.
 */
public final class GearTooltipFlag {
	private final boolean advanced;
	private final boolean ctrlDown;
	private final boolean altDown;
	private final boolean shiftDown;

	public GearTooltipFlag(boolean advanced, boolean ctrlDown, boolean altDown, boolean shiftDown) {
		this.advanced = advanced;
		this.ctrlDown = ctrlDown;
		this.altDown = altDown;
		this.shiftDown = shiftDown;
	}

	/** The flag for a vanilla tooltip flag and the keys held now. */
	public static GearTooltipFlag of(TooltipFlag flag) {
		return new GearTooltipFlag(flag.isAdvanced(), Screen.hasControlDown(), Screen.hasAltDown(), Screen.hasShiftDown());
	}

	public boolean isAdvanced() {
		return advanced;
	}

	public boolean isCtrlDown() {
		return ctrlDown;
	}

	public boolean isAltDown() {
		return altDown;
	}

	public boolean isShiftDown() {
		return shiftDown;
	}
}
