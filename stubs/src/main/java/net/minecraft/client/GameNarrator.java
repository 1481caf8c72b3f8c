// Stand-in for net.minecraft.client.GameNarrator: only what this mod calls.
package net.minecraft.client;

import net.minecraft.network.chat.Component;

public class GameNarrator {
	/**
	 * The empty title given to screens that the narrator should not announce.
	 */
	public static final Component NO_TITLE = Component.empty();
}
