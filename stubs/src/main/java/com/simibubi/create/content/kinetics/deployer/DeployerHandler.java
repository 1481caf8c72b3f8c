// Stand-in for the machine mod's DeployerHandler: only what this mod calls. How a deployer (a fake
// player) uses or breaks what is in front of it.
package com.simibubi.create.content.kinetics.deployer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.level.block.state.BlockState;

public class DeployerHandler {
	/**
	 * Breaks the block at pos as the deployer's player, through its game mode. Air and unbreakable
	 * blocks are left alone; returns whether the block was broken.
	 */
	public static boolean tryHarvestBlock(ServerPlayer player, ServerPlayerGameMode interactionManager, BlockPos pos) {
		BlockState state = player.level().getBlockState(pos);
		if (state.isAir() || state.getDestroySpeed(player.level(), pos) < 0) {
			return false;
		}
		return interactionManager.destroyBlock(pos);
	}
}
