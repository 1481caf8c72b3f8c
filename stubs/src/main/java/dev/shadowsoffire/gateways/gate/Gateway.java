// Stand-in for the gate mod's Gateway: only what this mod calls. A gate definition: its colour,
// and the entity that runs it in the world.
package dev.shadowsoffire.gateways.gate;

import dev.shadowsoffire.gateways.entity.GatewayEntity;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;

public interface Gateway {
	TextColor color();

	/** A gate entity for this gate in the level, opened by the player (not yet added). */
	default GatewayEntity createEntity(ServerLevel level, Player summoner) {
		return new GatewayEntity(level, summoner, this);
	}
}
