// Stand-in for the UI library's PlayerUIMenuType: only what this mod calls. Menus opened for a
// player by id; each id has a factory that, given the opening player, builds the UI for the
// player it is shown to.
package com.lowdragmc.lowdraglib2.gui.factory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import com.lowdragmc.lowdraglib2.gui.ui.ModularUI;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import org.jetbrains.annotations.Nullable;

public final class PlayerUIMenuType {
	private static final Map<ResourceLocation, Function<Player, Function<Player, ModularUI>>> FACTORIES = new ConcurrentHashMap<>();
	private static final Map<Player, ModularUI> OPEN = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

	private PlayerUIMenuType() {
	}

	/** Registers the factory under the id; a second registration of the id replaces the first. */
	public static void register(ResourceLocation id, Function<Player, Function<Player, ModularUI>> factory) {
		FACTORIES.put(id, factory);
	}

	public static boolean isRegistered(ResourceLocation id) {
		return FACTORIES.containsKey(id);
	}

	/** Builds the menu of that id for the player and opens it; null when no factory has that id. */
	@Nullable
	public static ModularUI openUI(ResourceLocation id, Player player) {
		Function<Player, Function<Player, ModularUI>> factory = FACTORIES.get(id);
		ModularUI ui = factory == null ? null : factory.apply(player).apply(player);
		if (ui != null) {
			OPEN.put(player, ui);
		}
		return ui;
	}

	/** The menu last opened for the player, or null. */
	@Nullable
	public static ModularUI getOpenUI(Player player) {
		return OPEN.get(player);
	}
}
