// Stand-in for Silent Gear's IAoeTool: only what this mod calls.
package net.silentchaos512.gear.util;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * A tool that breaks more blocks than the one mined (area of effect). When the tool mines a block
 * the extra blocks it names are broken too.
 */
public interface IAoeTool {
	/** What the player is looking at, for finding the face that was mined. */
	@Nullable
	HitResult rayTraceBlocks(Level world, Player player);

	/** The other blocks to break along with the one hit. */
	List<BlockPos> getExtraBlocks(Level world, @Nullable BlockHitResult rt, Player player, ItemStack stack);

	/** True if the tool is the right tool for the block and speeds up breaking it. */
	default boolean isEffectiveOnBlock(ItemStack stack, BlockState state, Player player) {
		return stack.isCorrectToolForDrops(state);
	}

	/**
	 * Adds pos2 to the list if there is a block there that can be broken and that the tool is
	 * effective on. state1 is the block that was mined.
	 */
	default void attemptAddExtraBlock(Level world, BlockState state1, BlockPos pos2, ItemStack stack, Player player, List<BlockPos> list) {
		BlockState state2 = world.getBlockState(pos2);
		if (state2.isAir() || state2.getDestroySpeed(world, pos2) < 0) {
			return;
		}
		if (isEffectiveOnBlock(stack, state2, player)) {
			list.add(pos2);
		}
	}
}
