// Stand-in for the UI library's ModularUI: only what this mod calls. A UI opened for one player.
package com.lowdragmc.lowdraglib2.gui.ui;

import net.minecraft.world.entity.player.Player;

public final class ModularUI {
	private final UI ui;
	private final Player player;

	private ModularUI(UI ui, Player player) {
		this.ui = ui;
		this.player = player;
	}

	public static ModularUI of(UI ui, Player player) {
		return new ModularUI(ui, player);
	}

	public UI getUI() {
		return ui;
	}

	public Player getPlayer() {
		return player;
	}
}
