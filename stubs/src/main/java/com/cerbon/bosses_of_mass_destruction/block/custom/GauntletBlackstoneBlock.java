// Stand-in for Bosses of Mass Destruction's GauntletBlackstoneBlock: only what this mod calls.
package com.cerbon.bosses_of_mass_destruction.block.custom;

import com.cerbon.bosses_of_mass_destruction.entity.BMDEntities;
import com.cerbon.bosses_of_mass_destruction.entity.custom.gauntlet.GauntletEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** The blackstone of the Gauntlet's arena; the Gauntlet can be spawned at it. */
public class GauntletBlackstoneBlock extends Block {
	public GauntletBlackstoneBlock(Block.Properties properties) {
		super(properties);
	}

	@Override
	public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
		return super.playerWillDestroy(level, pos, state, player);
	}

	/** Spawns the Gauntlet centred on the block, one block above it. */
	private void spawnGauntlet(BlockPos pos, Level level) {
		GauntletEntity gauntlet = BMDEntities.GAUNTLET.get().create(level);
		if (gauntlet != null) {
			gauntlet.moveTo(pos.getX() + 0.5D, pos.getY() + 1.0D, pos.getZ() + 0.5D);
			level.addFreshEntity(gauntlet);
		}
	}
}
