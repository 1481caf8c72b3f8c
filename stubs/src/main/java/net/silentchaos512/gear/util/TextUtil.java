// Stand-in for Silent Gear's TextUtil: only what this mod calls.
package net.silentchaos512.gear.util;

import net.minecraft.network.chat.MutableComponent;
import net.silentchaos512.lib.util.Color;

public final class TextUtil {
	private TextUtil() {
	}

	/** The text, coloured. */
	public static MutableComponent withColor(MutableComponent text, Color color) {
		return text.withColor(color.getRgb());
	}
}
