// Stand-in for Minecraft's ServerPlayerGameMode: only what this mod calls.
package net.minecraft.server.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.state.BlockState;

/** A server player's game mode (which sets its abilities) and its block breaking. */
public class ServerPlayerGameMode {
	protected ServerLevel level;
	protected final ServerPlayer player;
	private GameType gameModeForPlayer = GameType.DEFAULT_MODE;
	@Nullable
	private GameType previousGameModeForPlayer;
	private int gameTicks;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
		this.level = player.serverLevel();
	}

	/** Switches mode; false if already in it. */
	public boolean changeGameModeForPlayer(GameType gameModeForPlayer) {
		if (gameModeForPlayer == this.gameModeForPlayer) {
			return false;
		}
		this.setGameModeForPlayer(gameModeForPlayer, this.gameModeForPlayer);
		return true;
	}

	protected void setGameModeForPlayer(GameType gameModeForPlayer, @Nullable GameType previousGameModeForPlayer) {
		this.previousGameModeForPlayer = previousGameModeForPlayer;
		this.gameModeForPlayer = gameModeForPlayer;
		gameModeForPlayer.updatePlayerAbilities(this.player.getAbilities());
		this.player.onUpdateAbilities();
	}

	public GameType getGameModeForPlayer() {
		return this.gameModeForPlayer;
	}

	@Nullable
	public GameType getPreviousGameModeForPlayer() {
		return this.previousGameModeForPlayer;
	}

	public boolean isSurvival() {
		return this.gameModeForPlayer.isSurvival();
	}

	public boolean isCreative() {
		return this.gameModeForPlayer.isCreative();
	}

	public void tick() {
		this.gameTicks++;
	}

	public void setLevel(ServerLevel level) {
		this.level = level;
	}

	/**
	 * Breaks the block for the player (dropping it unless in creative): the held item's
	 * onBlockStartBreak (true stops the break), the block's playerWillDestroy, the removal, then
	 * (but in creative) the held item's mineBlock. False if nothing was broken.
	 */
	public boolean destroyBlock(BlockPos pos) {
		if (this.gameModeForPlayer.isBlockPlacingRestricted()) {
			return false;
		}
		ItemStack tool = this.player.getMainHandItem();
		if (tool.getItem().onBlockStartBreak(tool, pos, this.player)) {
			return false;
		}
		BlockState state = this.level.getBlockState(pos);
		state.getBlock().playerWillDestroy(this.level, pos, state, this.player);
		if (!this.level.destroyBlock(pos, !this.isCreative(), this.player)) {
			return false;
		}
		if (!this.isCreative()) {
			tool.mineBlock(this.level, state, pos, this.player);
		}
		return true;
	}
}
