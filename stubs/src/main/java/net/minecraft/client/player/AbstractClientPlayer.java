// Stand-in for net.minecraft.client.player.AbstractClientPlayer: a player as the client sees it.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

/**
 * The client has no game-mode list, so the mode is read from the abilities the mode grants:
 * creative builds instantly; spectator flies, cannot build and cannot be hurt.
 */
public abstract class AbstractClientPlayer extends Player {
	public final ClientLevel clientLevel;

	public AbstractClientPlayer(ClientLevel clientLevel, GameProfile gameProfile) {
		super(clientLevel, BlockPos.ZERO, 0.0F, gameProfile);
		this.clientLevel = clientLevel;
	}

	@Override
	public boolean isSpectator() {
		return !this.getAbilities().mayBuild && this.getAbilities().flying && this.getAbilities().invulnerable;
	}

	@Override
	public boolean isCreative() {
		return this.getAbilities().instabuild;
	}
}
